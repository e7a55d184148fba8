/*
 * Carries the customer VPA, payment details and references for a verification request, with each
 * Kotlin property bound to the JSON key named in its SerializedName.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson by default leaves null fields out of the serialized JSON.
 */
data class TvamVerifyVPARequest(
    @SerializedName("SourceRefId")
    val SourceRefId: String?,
    @SerializedName("TvamCustomerId")
    val TvamCustomerId: String?,
    @SerializedName("CustomerVPA")
    val CustomerVPA: String?,
    @SerializedName("PaymentType")
    val PaymentType: String?,
    @SerializedName("TransactionType")
    val transactionType: String?,
    @SerializedName("PaymentTypeCategory")
    val PaymentTypeCategory: String?,
    @SerializedName("PaymentRequestData")
    val PaymentRequestData: String?
)
