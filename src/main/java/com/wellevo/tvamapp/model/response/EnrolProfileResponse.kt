/*
 * Gson envelope that pairs Success and Message with the EnrolProfileResponseData parsed from the
 * "Data" key.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class EnrolProfileResponse(
    @SerializedName("Success")
    val Success: Boolean,
    @SerializedName("Data")
    val enrolProfileResponseData: EnrolProfileResponseData,
    @SerializedName("Message")
    val Message: String
)
