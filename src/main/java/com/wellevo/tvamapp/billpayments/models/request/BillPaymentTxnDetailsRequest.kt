/*
 * Holds the transaction reference id and status sent as TxnDetails inside BillPaymentPayRequest.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class BillPaymentTxnDetailsRequest(
    @SerializedName("TxnReferenceId")val txnReferenceId: String?,
    @SerializedName("TxnStatus")val txnStatus: String?
)
