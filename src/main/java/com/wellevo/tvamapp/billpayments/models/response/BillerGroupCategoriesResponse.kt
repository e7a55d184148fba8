/*
 * Response envelope holding a success flag, the category group payload, a message and an error
 * code, each mapped to its JSON key by Gson.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillerGroupCategoriesResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: BillerGroupCategoriesObject,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String
)
