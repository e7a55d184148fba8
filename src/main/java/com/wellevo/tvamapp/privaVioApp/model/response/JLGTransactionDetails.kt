/*
 * Carries one transaction record, with every field a nullable String keyed to its JSON name for
 * Gson, and makes it Parcelable. writeToParcel and the private Parcel-taking function below write
 * and read the six strings by position, so the two sequences must stay in matching order. CREATOR
 * connects the framework's unparceling to that function.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JLGTransactionDetails(

        @SerializedName("TransactionDate")
        val transactionDate: String?,

        @SerializedName("TransactionAmount")
        val transactionAmount: String?,

        @SerializedName("PaymentMode")
        val paymentMode: String?,

        @SerializedName("PaymentType")
        val paymentType: String?,

        @SerializedName("TransactionId")
        val transactionId: String?,

        @SerializedName("BankName")
        val bankName: String?

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionDate)
        parcel.writeString(transactionAmount)
        parcel.writeString(paymentMode)
        parcel.writeString(paymentType)
        parcel.writeString(transactionId)
        parcel.writeString(bankName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<JLGTransactionDetails> = object : Parcelable.Creator<JLGTransactionDetails> {
            override fun createFromParcel(parcel: Parcel) = JLGTransactionDetails(parcel)

            override fun newArray(size: Int) = arrayOfNulls<JLGTransactionDetails>(size)
        }

    }
}
/**
 * This top-level function shares the class name, and Kotlin picks it over the primary constructor
 * because it takes a Parcel. Each readString consumes the next string written above.
 */
private fun JLGTransactionDetails(parcel: Parcel) = JLGTransactionDetails(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
)
