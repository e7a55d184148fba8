/*
 * Holds the body of a bill payment request, which Gson writes as JSON under each @SerializedName
 * key, nesting the transaction details and the lists of payment parameters, amount options and
 * biller references.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.wellevo.tvamapp.billpayments.models.response.AdditionalInfo
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only isQuickPay and sourceRefId are non-null; amounts are kept as strings, so their text is sent
 * unchanged, and Gson with default settings leaves null properties out of the JSON.
 */
data class BillPaymentPayRequest (
    @SerializedName("IsQuickPay")val isQuickPay: Boolean,
    @SerializedName("SourceRefId")val sourceRefId: String,
    @SerializedName("TvamCustId")val tvamCustId: String?,
    @SerializedName("TvamRefId")val tvamRefId: String?,
    @SerializedName("BillerId")val billerId: String?,
    @SerializedName("BillFetchId")val billFetchId: String?,
    @SerializedName("BillValidationId")val billValidationId: String?,
    @SerializedName("PayMode")val payMode: String?,
    @SerializedName("PaymentParameters")val paymentParameters: ArrayList<PaymentParamTag>? ,
    @SerializedName("TotalAmount")val totalAmount: String?,
    @SerializedName("CustConvFee")val custConvFee: String?,
    @SerializedName("BillResponseAmount")val BillResponseAmount: String?,
    @SerializedName("BillAmount")val BillAmount: String?,
    @SerializedName("BillAmountOptions")val billAmountOptions: ArrayList<AdditionalInfo>?,
    @SerializedName("BillerReferences")val billerReferences: ArrayList<AdditionalInfo>?,
    @SerializedName("TxnDetails")val txnDetails: BillPaymentTxnDetailsRequest?,

)
