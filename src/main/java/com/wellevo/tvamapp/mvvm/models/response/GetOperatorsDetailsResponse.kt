/*
 * Gson model for an operator-details reply: text Success flag, OperatorDetails list and Message.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class GetOperatorsDetailsResponse(
    @SerializedName("Success")
    val success: String,
    @SerializedName("Data")
    val data: List<OperatorDetails>,
    @SerializedName("Message")
    val message: String
)
