/*
 * Holds a status-enquiry log record as a Gson-mapped data class, pairing each PascalCase JSON key
 * in @SerializedName with a camelCase property, for both reading and writing.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only tvamRefId and sourceRefId are typed non-null. Gson fills all twenty-seven properties
 * reflectively, so a missing key can still leave even those two null instead of failing. Amount
 * and TransactionAuthDate stay strings, so no number or date parsing happens here.
 */
data class StatusEnquiryLogRequest(
    @SerializedName("TvamRefId")
    val tvamRefId: String,

    @SerializedName("SourceRefId")
    val sourceRefId: String,

    @SerializedName("TvamCustRefid")
    val tvamCustRefid: String?,

    @SerializedName("YblTxnID")
    val yblTxnID: String?,

    @SerializedName("Amount")
    val amount: String?,

    @SerializedName("MerchanTrnxRefID")
    val merchanTrnxRefID: String?,

    @SerializedName("TransactionAuthDate")
    val transactionAuthDate: String?,

    @SerializedName("Status")
    val status: String?,

    @SerializedName("StatusDescription")
    val statusDescription: String?,

    @SerializedName("ResponseCode")
    val responseCode: String?,

    @SerializedName("ApprovalNumber")
    val approvalNumber: String?,

    @SerializedName("PayerVirtualAddress")
    val payerVirtualAddress: String?,

    @SerializedName("NpciTxnID")
    val npciTxnID: String?,

    @SerializedName("ReferenceId")
    val referenceId: String?,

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

    @SerializedName("ServiceName")
    val serviceName: String?,

    @SerializedName("BookingRefNo")
    val bookingRefNo: String?,

    @SerializedName("TvamOrderRefNo")
    val tvamOrderRefNo: String?
)
