/*
 * Gson envelope for a biller-by-category reply; the page of billers sits in data, with Success,
 * Message and ErrorCode alongside it.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class GetBillerByCategoryResponse(@SerializedName("Success") val success: Boolean, @SerializedName("Data") val data: GetBillerData, @SerializedName("Message") val message: String, @SerializedName("ErrorCode") val errorCode: String) {

}
