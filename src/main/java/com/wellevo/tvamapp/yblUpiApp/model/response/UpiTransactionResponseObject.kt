/*
 * Holds one UPI transaction result as a single immutable record with 32 string properties. It is
 * read from JSON by Gson, stored by Room as a row of the Transaction_Response table, and passed
 * between Android components as a Parcelable. Each property carries the same external name in both
 * its JSON key and its column name, so a JSON record maps straight onto a row. Parcel transfer is
 * positional: writeToParcel writes the properties in declaration order, and the Parcel constructor
 * reads them back in that same order. Any property that is added, removed or reordered must be
 * changed in the primary constructor, the Parcel constructor and writeToParcel together.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room uses tvamRefId as the primary key, so two records with the same TvamRefId refer to the same
 * row. Every other property is nullable and may be absent from the JSON or null in the table.
 * Amount and TransactionAuthDate are kept as text exactly as received, with no parsing. The
 * generated equals and hashCode compare all 32 properties.
 */
@Entity(tableName = "Transaction_Response")
data class UpiTransactionResponseObject(
    @PrimaryKey
    @SerializedName("TvamRefId")
    @ColumnInfo(name = "TvamRefId")
    val tvamRefId: String,

    @SerializedName("SourceRefId")
    @ColumnInfo(name = "SourceRefId")
    val sourceRefId: String?,

    @SerializedName("TvamCustRefid")
    @ColumnInfo(name = "TvamCustRefid")
    val tvamCustRefid: String?,

    @SerializedName("YblTrnxID")
    @ColumnInfo(name = "YblTrnxID")
    val yblTrnxID: String?,

    @SerializedName("MerchanTrnxRefID")
    @ColumnInfo(name = "MerchanTrnxRefID")
    val merchanTrnxRefID: String?,

    @SerializedName("Amount")
    @ColumnInfo(name = "Amount")
    val amount: String?,

    @SerializedName("TransactionAuthDate")
    @ColumnInfo(name = "TransactionAuthDate")
    val transactionAuthDate: String?,

    @SerializedName("Status")
    @ColumnInfo(name = "Status")
    val status: String?,

    @SerializedName("StatusDescription")
    @ColumnInfo(name = "StatusDescription")
    val statusDescription: String?,

    @SerializedName("ResponseCode")
    @ColumnInfo(name = "ResponseCode")
    val responseCode: String?,

    @SerializedName("ApprovalNumber")
    @ColumnInfo(name = "ApprovalNumber")
    val approvalNumber: String?,

    @SerializedName("PayerVirtualAddress")
    @ColumnInfo(name = "PayerVirtualAddress")
    val payerVirtualAddress: String?,

    @SerializedName("NpciTxnID")
    @ColumnInfo(name = "NpciTxnID")
    val npciTxnID: String?,

    @SerializedName("CustRefID")
    @ColumnInfo(name = "CustRefID")
    val custRefID: String?,

    @SerializedName("PayerAccntNo")
    @ColumnInfo(name = "PayerAccntNo")
    val payerAccntNo: String?,

    @SerializedName("PayerIFSC")
    @ColumnInfo(name = "PayerIFSC")
    val payerIFSC: String?,

    @SerializedName("PayerAccName")
    @ColumnInfo(name = "PayerAccName")
    val payerAccName: String?,

    @SerializedName("PayerMobileNo")
    @ColumnInfo(name = "PayerMobileNo")
    val payerMobileNo: String?,

    @SerializedName("Add1")
    @ColumnInfo(name = "Add1")
    val add1: String?,

    @SerializedName("Add2")
    @ColumnInfo(name = "Add2")
    val add2: String?,

    @SerializedName("Add3")
    @ColumnInfo(name = "Add3")
    val add3: String?,

    @SerializedName("Add4")
    @ColumnInfo(name = "Add4")
    val add4: String?,

    @SerializedName("Add5")
    @ColumnInfo(name = "Add5")
    val add5: String?,

    @SerializedName("Add6")
    @ColumnInfo(name = "Add6")
    val add6: String?,

    @SerializedName("Add7")
    @ColumnInfo(name = "Add7")
    val add7: String?,

    @SerializedName("Add8")
    @ColumnInfo(name = "Add8")
    val add8: String?,

    @SerializedName("Add9")
    @ColumnInfo(name = "Add9")
    val add9: String?,

    @SerializedName("Add10")
    @ColumnInfo(name = "Add10")
    val add10: String?,

    @SerializedName("PaymentType")
    @ColumnInfo(name = "PaymentType")
    val paymentType: String?,

    @SerializedName("TransactionType")
    @ColumnInfo(name = "TransactionType")
    val transactionType: String?,

    @SerializedName("PaymentTypeCategory")
    @ColumnInfo(name = "PaymentTypeCategory")
    val paymentTypeCategory: String?,

    @SerializedName("RefId")
    @ColumnInfo(name = "RefId")
    val refId: String?


) : Parcelable {
    // Rebuilds an instance from a Parcel by reading 32 strings in declaration order, so each read
    // lines up with the matching write in writeToParcel. The first read is asserted non-null
    // because tvamRefId is non-null. writeToParcel always writes it from that non-null property,
    // so the assertion holds for parcels written by this class. The other 31 reads accept null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay first, because the Parcel constructor treats its first read as tvamRefId and
        // asserts it is non-null.
        parcel.writeString(tvamRefId)
        parcel.writeString(sourceRefId)
        parcel.writeString(tvamCustRefid)
        parcel.writeString(yblTrnxID)
        parcel.writeString(merchanTrnxRefID)
        parcel.writeString(amount)
        parcel.writeString(transactionAuthDate)
        parcel.writeString(status)
        parcel.writeString(statusDescription)
        parcel.writeString(responseCode)
        parcel.writeString(approvalNumber)
        parcel.writeString(payerVirtualAddress)
        parcel.writeString(npciTxnID)
        parcel.writeString(custRefID)
        parcel.writeString(payerAccntNo)
        parcel.writeString(payerIFSC)
        parcel.writeString(payerAccName)
        parcel.writeString(payerMobileNo)
        // The ten Add fields are written as one consecutive block from add1 to add10, matching the
        // ten reads in the middle of the Parcel constructor.
        parcel.writeString(add1)
        parcel.writeString(add2)
        parcel.writeString(add3)
        parcel.writeString(add4)
        parcel.writeString(add5)
        parcel.writeString(add6)
        parcel.writeString(add7)
        parcel.writeString(add8)
        parcel.writeString(add9)
        parcel.writeString(add10)
        parcel.writeString(paymentType)
        parcel.writeString(transactionType)
        parcel.writeString(paymentTypeCategory)
        // This is the 32nd and last write, and it pairs with the final readString in the Parcel
        // constructor. Writing fewer or more strings would shift every later read onto the wrong
        // property.
        parcel.writeString(refId)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors, since every property is a string.
        return 0
    }

    // Because the companion object is named CREATOR, it appears as the static CREATOR field that
    // Android looks up when it unparcels this class. It passes the Parcel to the Parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<UpiTransactionResponseObject> {
        override fun createFromParcel(parcel: Parcel): UpiTransactionResponseObject {
            return UpiTransactionResponseObject(parcel)
        }

        override fun newArray(size: Int): Array<UpiTransactionResponseObject?> {
            // Returns an array of the requested size filled with nulls, which the Parcelable
            // framework then fills element by element.
            return arrayOfNulls(size)
        }
    }
}
