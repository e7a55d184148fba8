/*
 * Holds one recently paid contact read by Gson, each field matched to the capitalised JSON key in
 * its annotation.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only the photo blob ids are declared nullable, though Gson fills any absent key with null
 * regardless.
 */
data class RecentlPaidContacts(
    @SerializedName("PayeeName")
    val payeeName: String,
    @SerializedName("PayeePhotoBlobId")
    val payeePhotoBlobId: String?,
    @SerializedName("PayerPhotoBlobId")
    val payerPhotoBlobId: String?,
    @SerializedName("PayeeContactNumber")
    val payeeContactNumber: String,
    @SerializedName("IsTvamCustomer")
    val isTvamCustomer: Boolean,
    @SerializedName("PayeeVPA")
    val payeeVPA: String,
    @SerializedName("PayerMobileNumber")
    val payerMobileNumber: String,
    @SerializedName("PayerName")
    val payerName: String,
    @SerializedName("PayerVA")
    val payerVA: String
)
