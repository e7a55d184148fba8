/*
 * Holds a PayU payment status check reply as Gson maps it: a success flag, a details object and a
 * message.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class TvamPayUPaymentStatusCheckResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: TvamPayUPaymentStatusCheckResponseData,
    @SerializedName("Message")
    val message: String
)
