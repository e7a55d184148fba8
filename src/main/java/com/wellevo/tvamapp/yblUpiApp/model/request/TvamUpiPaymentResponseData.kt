package com.wellevo.tvamapp.yblUpiApp.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The result of a payment made through the app's own UPI flow: stored in TvamUpi_Payment_Response
 * until it is uploaded, sent in the upload under these JSON keys, and handed to the status screen
 * as a Parcelable.
 */
@Entity(tableName = "TvamUpi_Payment_Response")
data class TvamUpiPaymentResponseData(
    @PrimaryKey
    @SerializedName("TvamRefId") @ColumnInfo(name = "TvamRefId") val tvamRefId: String,
    @SerializedName("SourceRefId") @ColumnInfo(name = "SourceRefId") val sourceRefId: String?,
    @SerializedName("TvamCustRefid") @ColumnInfo(name = "TvamCustRefid") val tvamCustRefid: String?,
    @SerializedName("YblTrnxID") @ColumnInfo(name = "YblTrnxID") val yblTrnxID: String?,
    @SerializedName("MerchanTrnxRefID") @ColumnInfo(name = "MerchanTrnxRefID") val merchanTrnxRefID: String?,
    @SerializedName("Amount") @ColumnInfo(name = "Amount") val amount: String?,
    @SerializedName("TransactionAuthDate") @ColumnInfo(name = "TransactionAuthDate") val transactionAuthDate: String?,
    @SerializedName("Status") @ColumnInfo(name = "Status") val status: String?,
    @SerializedName("StatusDescription") @ColumnInfo(name = "StatusDescription") val statusDescription: String?,
    @SerializedName("ResponseCode") @ColumnInfo(name = "ResponseCode") val responseCode: String?,
    @SerializedName("ApprovalNumber") @ColumnInfo(name = "ApprovalNumber") val approvalNumber: String?,
    @SerializedName("PayerVirtualAddress") @ColumnInfo(name = "PayerVirtualAddress") val payerVirtualAddress: String?,
    @SerializedName("NpciTxnID") @ColumnInfo(name = "NpciTxnID") val npciTxnID: String?,
    @SerializedName("CustRefID") @ColumnInfo(name = "CustRefID") val custRefID: String?,
    @SerializedName("PayerAccntNo") @ColumnInfo(name = "PayerAccntNo") val payerAccntNo: String?,
    @SerializedName("PayerIFSC") @ColumnInfo(name = "PayerIFSC") val payerIFSC: String?,
    @SerializedName("PayerAccName") @ColumnInfo(name = "PayerAccName") val payerAccName: String?,
    @SerializedName("PayerMobileNo") @ColumnInfo(name = "PayerMobileNo") val payerMobileNo: String?,
    @SerializedName("Add1") @ColumnInfo(name = "Add1") val add1: String?,
    @SerializedName("Add2") @ColumnInfo(name = "Add2") val add2: String?,
    @SerializedName("Add3") @ColumnInfo(name = "Add3") val add3: String?,
    @SerializedName("Add4") @ColumnInfo(name = "Add4") val add4: String?,
    @SerializedName("Add5") @ColumnInfo(name = "Add5") val add5: String?,
    @SerializedName("Add6") @ColumnInfo(name = "Add6") val add6: String?,
    @SerializedName("Add7") @ColumnInfo(name = "Add7") val add7: String?,
    @SerializedName("Add8") @ColumnInfo(name = "Add8") val add8: String?,
    @SerializedName("Add9") @ColumnInfo(name = "Add9") val add9: String?,
    @SerializedName("Add10") @ColumnInfo(name = "Add10") val add10: String?,
    @SerializedName("PaymentType") @ColumnInfo(name = "PaymentType") val paymentType: String?,
    @SerializedName("TransactionType") @ColumnInfo(name = "TransactionType") val transactionType: String?,
    @SerializedName("PaymentTypeCategory") @ColumnInfo(name = "PaymentTypeCategory") val paymentTypeCategory: String?,
    @SerializedName("ServiceName") @ColumnInfo(name = "ServiceName") val serviceName: String?,
    @SerializedName("BookingRefNo") @ColumnInfo(name = "BookingRefNo") val bookingRefNo: String?,
    @SerializedName("TvamOrderRefNo") @ColumnInfo(name = "TvamOrderRefNo") val tvamOrderRefNo: String?,
    @SerializedName("RefId") @ColumnInfo(name = "RefId") val refId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(listOf(tvamRefId, sourceRefId, tvamCustRefid, yblTrnxID, merchanTrnxRefID, amount, transactionAuthDate, status, statusDescription, responseCode, approvalNumber, payerVirtualAddress, npciTxnID, custRefID, payerAccntNo, payerIFSC, payerAccName, payerMobileNo, add1, add2, add3, add4, add5, add6, add7, add8, add9, add10, paymentType, transactionType, paymentTypeCategory, serviceName, bookingRefNo, tvamOrderRefNo, refId))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TvamUpiPaymentResponseData> {
        override fun createFromParcel(parcel: Parcel): TvamUpiPaymentResponseData {
            val v = ArrayList<String?>()
            parcel.readStringList(v)
            return TvamUpiPaymentResponseData(v[0]!!, v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34])
        }

        override fun newArray(size: Int): Array<TvamUpiPaymentResponseData?> = arrayOfNulls(size)
    }
}
