/*
 * Holds a complaint registration body that Gson writes as JSON, with separate nested objects for
 * service-type and transaction-type complaints.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so either nested complaint may be null; these keys end in ID, unlike
 * SourceRefId and TvamCustId in BillPaymentPayRequest.
 */
data class BillPaymentRegisterComplaintRequest(
    @SerializedName("SourceRefID")val sourceRefId: String?,
    @SerializedName("TvamCustID")val tvamCustId: String?,
    @SerializedName("XchangeId")val xchangeId: String?,
    @SerializedName("ComplaintType")val ComplaintType: String?,
    @SerializedName("Description")val Description: String?,
    @SerializedName("RegisterServiceTypeComplaint")val registerServiceTypeComplaint: RegisterServiceTypeComplaintRequest?,
    @SerializedName("RegisterTransactionTypeComplaint")val registerTransactionTypeComplaint: RegisterTransactionTypeComplaintRequest?
)
