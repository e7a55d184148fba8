/*
 * Gson envelope for logging recharge payment details, in which all three fields are nullable, so
 * absent keys stay null.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class LogRechargePaymentDetailsResponse(
    @SerializedName("Success")
    val success: Boolean?,
    @SerializedName("Data")
    val payData: LogRechargePaymentDetailsResponseData?,
    @SerializedName("Message")
    val message: String?
)
