/*
 * Holds the details of a PayU status check reply. Gson fills each field from its capitalized JSON
 * key and leaves the field null when that key is missing.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class TvamPayUPaymentStatusCheckResponseData(
    @SerializedName("TvamRefNo")
    val TvamRefNo: String?,
    @SerializedName("CustomerId")
    val CustomerId: String?,
    @SerializedName("PaymentRefNo")
    val PaymentRefNo: String?,
    @SerializedName("BookingRefNo")
    val BookingRefNo: String?,
    @SerializedName("Status")
    val Status: String?,
    @SerializedName("ErrorCode")
    val ErrorCode: String?,
    @SerializedName("ErrorMessage")
    val ErrorMessage: String?
)
