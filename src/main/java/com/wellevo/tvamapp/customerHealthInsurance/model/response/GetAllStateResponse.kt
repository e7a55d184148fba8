package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a missing Success is null, not false.
 */
data class GetAllStateResponse(
    @SerializedName("Success")
    val Success: Boolean?,
    @SerializedName("Data")
    val Data: ArrayList<String>?,
    @SerializedName("Message")
    val message: String?
)
