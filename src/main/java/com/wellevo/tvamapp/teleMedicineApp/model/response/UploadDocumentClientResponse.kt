package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin's null checks, so Data and Message may still be null.
 */
data class UploadDocumentClientResponse(
    @SerializedName("Data")
    val Data: String,
    @SerializedName("Message")
    val Message: String,
    @SerializedName("Success")
    val Success: Boolean
)
