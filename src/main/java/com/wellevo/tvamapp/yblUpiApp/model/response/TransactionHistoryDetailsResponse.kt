/*
 * Gson models for a transaction-detail reply: the outer wrapper carries a success flag, message
 * and error code beside one TransactionHistoryDetailsData, which in turn nests a Dispute and an
 * optional PayeeData. Each @SerializedName string must match the JSON key exactly, case included,
 * or the field stays unset. The nested classes implement Serializable, so the detail object and
 * both children can go through Java serialization together.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, it takes equals, hashCode, copy and toString from these four properties. It
 * does not implement Serializable itself, so only the nested detail object can be serialized, not
 * the whole reply.
 */
data class TransactionHistoryDetailsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val transactionHistoryDetailsData: TransactionHistoryDetailsData,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String,
) {

    /**
     * A plain class, not a data class, so two instances compare by identity. Amount, date-time and
     * status arrive as strings and are kept as text with no parsing. Gson fills fields by
     * reflection, so a key absent from the reply leaves null even in a field typed non-null. Only
     * the last three properties are declared nullable.
     */
    class TransactionHistoryDetailsData(
        @SerializedName("dispute")
        val dispute: Dispute,
        @SerializedName("PaymentPurpose")
        val paymentPurpose: String,
        @SerializedName("PaymentTypeCategoryDescription")
        val paymentTypeCategoryDescription: String,
        @SerializedName("Name")
        val name: String,
        @SerializedName("PaymentFrom")
        val paymentFrom: String,
        @SerializedName("IsBankNameRequired")
        val isBankNameRequired: String,
        @SerializedName("PayerBankId")
        val payerBankId: String,
        @SerializedName("PayerBankName")
        val payerBankName: String,
        @SerializedName("PayerBankAccount")
        val payerBankAccount: String,
        @SerializedName("PayerBankIconUrl")
        val payerBankIconUrl: String,
        @SerializedName("TransactionId")
        val transactionId: String,
        @SerializedName("OrderNo")
        val orderNo: String,
        @SerializedName("UTRNumber")
        val uTRNumber: String,
        @SerializedName("TransactionDateTime")
        val transactionDateTime: String,
        @SerializedName("TransactionAmount")
        val transactionAmount: String,
        @SerializedName("TransactionStatus")
        val transactionStatus: String,
        @SerializedName("TransactionStatusText")
        val transactionStatusText: String,
        @SerializedName("TransactionFailureDescription")
        val transactionFailureDescription: String,
        @SerializedName("YBLTrnxID")
        val yBLTrnxID: String,
        @SerializedName("TvamTransactionId")
        val tvamTransactionId: String,
        @SerializedName("PaymentText")
        val PaymentText: String,
        @SerializedName("PaymentTypeCategory")
        val paymentTypeCategory: String,
        @SerializedName("TransactionType")
        val transactionType: String,
        @SerializedName("PayeeDetails")
        val PayeeDetails: PayeeData?,
        @SerializedName("PayeeBankAccount")
        val payeeBankAccount: String?,
        @SerializedName("PayeeBankIconUrl")
        val payeeBankIconUrl: String?,
    ) : Serializable {
        // Set only when the reply carries a PayeeDetails object. The account number appears both
        // in full and in masked form, each exactly as sent.
        class PayeeData(
            @SerializedName("PayeeName")
            val payeeName: String,
            @SerializedName("PayeePaymentAddress")
            val payeePaymentAddress: String,
            @SerializedName("PayeeAccountNo")
            val payeeAccountNo: String,

            @SerializedName("PayeeAccountId")
            val payeeAccountId: String,
            @SerializedName("PayeeIFSC")
            val payeeIFSC: String,
            @SerializedName("PayeeMobileNo")
            val payeeMobileNo: String,
            @SerializedName("PayeeBankLogo")
            val payeeBankLogo: String,
            @SerializedName("DisputeStatusText")
            val disputeStatusText: String,
            @SerializedName("PayeeMaskedAccountNo")
            val payeeMaskedAccountNo: String
        ) : Serializable

        // Its parent holds it as non-null, yet every member is a plain string copied from the
        // reply's dispute object, with no status mapping here.
        class Dispute(
            @SerializedName("RaisedDisputeId")
            val raisedDisputeId: String,
            @SerializedName("DisputeStatus")
            val DisputeStatus: String,
            @SerializedName("DisputeDescription")
            val DisputeDescription: String,
            @SerializedName("DisputeTopic")
            val DisputeTopic: String,
            @SerializedName("DisputeComments")
            val DisputeComments: String,
            @SerializedName("DisputeStatusText")
            val DisputeStatusText: String
        ) : Serializable
    }
}
