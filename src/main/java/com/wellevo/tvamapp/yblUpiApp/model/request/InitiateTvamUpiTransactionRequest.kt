/*
 * Holds the JSON body that starts a UPI transaction. Gson writes each Kotlin property under the
 * key given by its SerializedName annotation, so renaming a property leaves the wire format
 * unchanged. Only sourceRefId is non-null; every other field may be null. The secondary
 * constructor fills a fixed subset of fields by position and leaves the rest null.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * The secondary constructor passes all 48 primary parameters by position, so adding, removing or
 * reordering a property here silently shifts its arguments onto the wrong fields. It maps a null
 * tvamRefId to an empty sourceRefId so that the non-null field can still be built, while tvamRefId
 * itself keeps the null. txnId fills merchanTrnxRefID and payerVpa fills payerPaymentAddress. The
 * single transactionDesc argument fills both transactionDescription and transactionDesc. For
 * example, passing payerVpa "x@y" and txnId "T1" yields payerPaymentAddress "x@y",
 * merchanTrnxRefID "T1" and mId null. Every payee, merchant and MMID field, and add2 through
 * add10, stays null until set through the data class's copy.
 */
data class InitiateTvamUpiTransactionRequest(

    @SerializedName("SourceRefId")
    val sourceRefId: String,

    @SerializedName("TvamCustRefid")
    val tvamCustRefid: String?,

    @SerializedName("TvamRefId")
    val tvamRefId: String?,

    @SerializedName("MId")
    val mId: String?,

    @SerializedName("MerchantKey")
    val merchantKey: String?,

    @SerializedName("MerchanTrnxRefID")
    val merchanTrnxRefID: String?,

    @SerializedName("TransactionDescription")
    val transactionDescription: String?,

    @SerializedName("Amount")
    val amount: String?,

    @SerializedName("Currency")
    val currency: String?,

    @SerializedName("AppName")
    val appName: String?,

    @SerializedName("PayeeName")
    val payeeName: String?,

    @SerializedName("PaymentType")
    val paymentType: String?,

    @SerializedName("TransactionType")
    val transactionType: String?,

    @SerializedName("TransactionDesc")
    val transactionDesc: String?,

    @SerializedName("PayeePaymentAddress")
    val payeePaymentAddress: String?,

    @SerializedName("PayeeAccntNo")
    val payeeAccntNo: String?,

    @SerializedName("PayeeIFSC")
    val payeeIFSC: String?,

    @SerializedName("PayeeAadhaarNo")
    val payeeAadhaarNo: String?,

    @SerializedName("PayeeMobileNo")
    val payeeMobileNo: String?,

    @SerializedName("MerchantCatCode")
    val merchantCatCode: String?,

    @SerializedName("ExpiryTime")
    val expiryTime: String?,

    @SerializedName("PayerAccntNo")
    val payerAccntNo: String?,

    @SerializedName("PayerIFSC")
    val payerIFSC: String?,

    @SerializedName("PayerAadhaarNo")
    val payerAadhaarNo: String?,

    @SerializedName("PayerMobileNo")
    val payerMobileNo: String?,

    @SerializedName("PayerPaymentAddress")
    val payerPaymentAddress: String?,

    @SerializedName("PayerName")
    val payerName: String?,

    @SerializedName("SubMerchantID")
    val subMerchantID: String?,

    @SerializedName("WhitelistedAccnts")
    val whitelistedAccnts: String?,

    @SerializedName("Refurl")
    val refurl: String?,

    @SerializedName("PayeeMMID")
    val payeeMMID: String?,

    @SerializedName("PayerMMID")
    val payerMMID: String?,

    @SerializedName("Add1")
    val add1: String?,

    @SerializedName("Add2")
    val add2: String?,

    @SerializedName("Add3")
    val add3: String?,

    @SerializedName("Add4")
    val add4: String?,

    @SerializedName("Add5")
    val add5: String?,

    @SerializedName("Add6")
    val add6: String?,

    @SerializedName("Add7")
    val add7: String?,

    @SerializedName("Add8")
    val add8: String?,

    @SerializedName("Add9")
    val add9: String?,

    @SerializedName("Add10")
    val add10: String?,

    @SerializedName("PaymentTypeCategory")
    val paymentTypeCategory: String?,

    @SerializedName("NickName")
    val nickName: String?,

    @SerializedName("Remarks")
    val remarks: String?,

    @SerializedName("ServiceName")
    val serviceName: String?,

    @SerializedName("BookingRefNo")
    val bookingRefNo: String?,

    @SerializedName("TvamOrderRefNo")
    val tvamOrderRefNo: String?
) {
    /** The in-app payment's first form: the payer's side, the app's references and the order; the merchant is added by copy. */
    constructor(tvamRefId: String?, amount: String?, currency: String?, payerVpa: String?, custRefId: String?, txnId: String?,
                paymentTypeCategory: String?, appName: String?, add1: String?, remarks: String?, transactionDesc: String?,
                tvamOrderRefNo: String?, serviceName: String?, bookingRefNo: String?) : this(tvamRefId ?: "", custRefId, tvamRefId,
        null, null, txnId, transactionDesc, amount, currency, appName, null, null, null, transactionDesc, null, null, null, null,
        null, null, null, null, null, null, null, payerVpa, null, null, null, null, null, null, add1, null, null, null, null,
        null, null, null, null, null, paymentTypeCategory, null, remarks, serviceName, bookingRefNo, tvamOrderRefNo)
}
