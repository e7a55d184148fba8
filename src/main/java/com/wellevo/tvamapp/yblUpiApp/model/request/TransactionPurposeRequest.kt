/*
 * Carries a payment purpose and references; only sourceRefId is non-nullable.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

data class TransactionPurposeRequest(
    val paymentPurpose: String?,
    val sourceRefId: String,
    val tvamRefId: String?,
    val TvamCustRefId: String?
)
