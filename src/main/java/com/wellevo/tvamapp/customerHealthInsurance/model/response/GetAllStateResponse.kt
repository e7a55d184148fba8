package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a missing success is null, not false.
 */
data class GetAllStateResponse(
    @SerializedName("Success")
    val success: Boolean?,
    @SerializedName("Data")
    val data: ArrayList<String>?,
    @SerializedName("Message")
    val message: String?
)
