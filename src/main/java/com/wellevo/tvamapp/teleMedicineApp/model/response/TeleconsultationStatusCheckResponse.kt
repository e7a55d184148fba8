/*
 * Maps the Success, Data and Message keys of the teleconsultation status-check reply for Gson
 * deserialization.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

data class TeleconsultationStatusCheckResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: TeleconsultationStatusCheckResponseData,
    @SerializedName("Message")
    val message: String
)
