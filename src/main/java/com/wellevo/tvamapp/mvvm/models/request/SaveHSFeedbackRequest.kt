/*
 * Gson body for a feedback submission, using PascalCase JSON keys. All seven fields are non-null
 * Strings, so IFormFile is also written as a plain JSON string value.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class SaveHSFeedbackRequest(
    @SerializedName("TvamCustId") val tvamCustId: String,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("ContactNumber") val contactNumber: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Category") val category: String,
    @SerializedName("TextDescription") val textDescription: String,
    @SerializedName("IFormFile") val iFormFile: String
)
