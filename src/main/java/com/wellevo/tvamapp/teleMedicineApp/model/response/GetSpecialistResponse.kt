package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of doctors for a speciality. The message carries the summary shown when none are
 * available.
 */
data class GetSpecialistResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: GetSpecialistResponseData?,
    @SerializedName("Message")
    val message: String?
)
