/*
 * Maps three snake_case JSON keys to nullable strings through Gson, so any missing key becomes
 * null.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

data class UploadDocumentClientResponseData(
    @SerializedName("response_status")
    val responseStatus: String?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("error_code")
    val errorCode: String?
)
