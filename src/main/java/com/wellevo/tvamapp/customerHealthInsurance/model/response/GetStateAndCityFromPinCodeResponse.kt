/*
 * Wraps the pin-code lookup reply, with success, Data (a StateCityData) and message all nullable,
 * so absent keys read as null.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

data class GetStateAndCityFromPinCodeResponse(
    @SerializedName("Success")
    val success: Boolean?,
    @SerializedName("Data")
    val data: StateCityData?,
    @SerializedName("Message")
    val message: String?
)
