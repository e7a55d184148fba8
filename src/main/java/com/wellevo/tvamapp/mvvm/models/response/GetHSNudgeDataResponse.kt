package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * The nudge cards shown on the help and support home, in the home screen's Data shape.
 */
data class GetHSNudgeDataResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: DataX?
)
