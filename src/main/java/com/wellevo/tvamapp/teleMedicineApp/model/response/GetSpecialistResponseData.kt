package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * hasMore is the text "true" while more pages follow.
 */
data class GetSpecialistResponseData(
    @SerializedName("Data")
    val data: ArrayList<DoctorDetails>?,
    @SerializedName("HasMore")
    val hasMore: String?
)
