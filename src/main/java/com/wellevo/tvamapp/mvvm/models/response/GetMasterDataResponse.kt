package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Master data for the help and support forms, such as the ticket categories.
 */
data class GetMasterDataResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: getGeneraldata?
)
