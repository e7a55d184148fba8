/*
 * Gson model for the operators reply: boolean Success, Message, and operator list nested in Data.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class GetOperatorsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: GetOperatorsResponseData,
    @SerializedName("Message")
    val message: String
)
