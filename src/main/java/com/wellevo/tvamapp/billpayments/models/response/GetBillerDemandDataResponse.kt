/*
 * Gson envelope with the same Success, Data, Message and ErrorCode keys as the other replies; here
 * data is typed as BillerDemandData.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class GetBillerDemandDataResponse(
        @SerializedName("Success") val success: Boolean,
        @SerializedName("Data")val data: BillerDemandData,
        @SerializedName("Message") val message: String,
        @SerializedName("ErrorCode") val errorCode: String
) {
}
