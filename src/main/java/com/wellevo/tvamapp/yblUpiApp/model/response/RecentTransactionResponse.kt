/*
 * Gson model for a recent-transactions reply. The envelope holds success, message and error code,
 * its data holds two counts and a list, and each list entry describes one transaction with its
 * parties, banks, amount and status. Each field is mapped from the JSON key in its annotation, so
 * the key decides what is read, and Kotlin names such as Currency or UTRNumber keep the casing
 * written here.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * As in the other response envelopes, errorCode is read from either "ErrorCode" or "ErrorCode "
 * with a trailing space, and is written back only under "ErrorCode".
 */
data class RecentTransactionResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: RecentTransactionData,
    @SerializedName("Message")
    val message: String,
    @SerializedName(value = "ErrorCode", alternate = ["ErrorCode "])
    val errorCode: Int?
){

    /**
     * totalItem and itemShow are read as plain integers from their own keys, and nothing in this
     * class checks them against the size of recentTransactions.
     */
    class RecentTransactionData(
        @SerializedName("TotalItems")
        val totalItem: Int,
        @SerializedName("ItemsShown")
        val itemShow: Int,
        @SerializedName("RecentTransactions")
        val recentTransactions: ArrayList<RecentTransactions>
    ){
        /**
         * This class is nested rather than inner, so it holds no reference to the enclosing data
         * object. It implements Serializable while its enclosing classes do not, so one entry can
         * be serialized on its own because every field is a String or Boolean. transactionAmount
         * stays the string received and is not parsed into a number.
         */
        class RecentTransactions(
            @SerializedName("PaymentTypeCategoryUrl")
            val paymentTypeCategoryUrl : String,
            @SerializedName("PaymentTypeCategoryDescription")
            val paymentTypeCategoryDescription : String,
            @SerializedName("TransactionDateTime")
            val transactionDateTime : String,
            @SerializedName("Name")
            val name : String,
            @SerializedName("Currency")
            val Currency : String,
            @SerializedName("PaymentFrom")
            val paymentFrom : String,
            @SerializedName("PayerBankName")
            val PayerBankName : String,
            @SerializedName("PayerBankAccount")
            val payerBankAccount : String,
            @SerializedName("PayerBankIconUrl")
            val payerBankIconUrl : String,
            @SerializedName("PayerBankId")
            val PayerBankId : String,
            @SerializedName("TransactionAmount")
            val transactionAmount : String,
            @SerializedName("TransactionDescription")
            val TransactionDescription : String,
            @SerializedName("IsDisputeRaised")
            val isDisputeRaised : Boolean,
            @SerializedName("TransactionId")
            val transactionId : String,
            @SerializedName("OrderNo")
            val orderNo : String,
            @SerializedName("UTRNumber")
            val UTRNumber : String,
            @SerializedName("TransactionStatusText")
            val transactionStatusText : String,
            @SerializedName("TvamTransactionId")
            val tvamTransactionId : String,
            @SerializedName("TransactionStatus")
            val transactionStatus : String,
            @SerializedName("PaymentTypeCategory")
            val paymentTypeCategory : String,
            @SerializedName("PayeeBankIconUrl")
            val payeeBankIconUrl : String,
            @SerializedName("IsStatusEnquiryRequired")
            val isStatusEnquiryRequired : Boolean
        ):Serializable
    }

}
