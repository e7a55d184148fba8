package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin's null checks, so Data and message may still be null.
 */
data class UploadDocumentClientResponse(
    @SerializedName("Data")
    val Data: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
