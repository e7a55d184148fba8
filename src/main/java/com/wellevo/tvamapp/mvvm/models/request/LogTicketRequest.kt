/*
 * Holds a support ticket's fields as a Gson request body whose JSON keys are PascalCase.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so a caller can fill in or change any field after construction.
 */
data class LogTicketRequest(
    @SerializedName("TvamCustomerId")
    var tvamCustomerId: String?,
    @SerializedName("CustomerName")
    var customerName: String?,
    @SerializedName("ContactNumber")
    var contactNumber: String?,
    @SerializedName("Email")
    var email: String?,
    @SerializedName("Category")
    var category: String?,
    @SerializedName("TextDescription")
    var textDescription: String?,
    @SerializedName("Document")
    var document: String?,
    )
