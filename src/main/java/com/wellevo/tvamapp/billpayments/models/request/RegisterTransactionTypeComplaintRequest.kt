/*
 * Pairs a transaction reference id with a disposition for a transaction-type complaint, serialized
 * by Gson under matching keys.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class RegisterTransactionTypeComplaintRequest(
    @SerializedName("TxnReferenceId")
    val TxnReferenceId: String?,
    @SerializedName("Disposition")
    val Disposition: String?
)
