/*
 * Gson envelope whose "Data" key holds the DoctorsData count and list, plus message and success.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class GetDoctorsProfileResponse(
    @SerializedName("Data")
    val DoctorsData: DoctorsData,
    @SerializedName("Message")
    val Message: String,
    @SerializedName("Success")
    val Success: Boolean
)
