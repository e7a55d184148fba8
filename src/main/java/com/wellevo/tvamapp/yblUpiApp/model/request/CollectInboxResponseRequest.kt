/*
 * Describes one collect-inbox record that serves both as a Gson-mapped JSON object and as a Room
 * table row. Each property carries a SerializedName and a ColumnInfo annotation with the same
 * text, so a JSON key and its database column always share one name. An object parsed from JSON
 * can therefore be stored as a row without any mapping step, and a stored row can be turned back
 * into the same JSON shape. Identity comes from TvamRefId alone.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Each row lives in the CollectInboxResponse table, keyed on TvamRefId, so two records with the
 * same TvamRefId are one row to Room. Only sourceRefId and tvamRefId are non-null in Kotlin; every
 * other field may be null. Every value, Amount and TransactionAuthDate included, is kept as text,
 * so code that does arithmetic or date comparison on them must parse the strings first. The
 * columns Add1 to Add10 carry no typed meaning in this class and are stored exactly as received.
 */
@Entity(tableName = "CollectInboxResponse")
data class CollectInboxResponseRequest(
    @SerializedName("SourceRefId")
    @ColumnInfo(name = "SourceRefId")
    val sourceRefId: String,

    @SerializedName("TvamCustRefid")
    @ColumnInfo(name = "TvamCustRefid")
    val tvamCustRefid: String?,

    @PrimaryKey
    @SerializedName("TvamRefId")
    @ColumnInfo(name = "TvamRefId")
    val tvamRefId: String,

    @SerializedName("RefId")
    @ColumnInfo(name = "RefId")
    val refId: String?,

    @SerializedName("PgMeTrnRefNo")
    @ColumnInfo(name = "PgMeTrnRefNo")
    val pgMeTrnRefNo: String?,

    @SerializedName("OrderNo")
    @ColumnInfo(name = "OrderNo")
    val orderNo: String?,

    @SerializedName("StatusCode")
    @ColumnInfo(name = "StatusCode")
    val statusCode: String?,

    @SerializedName("StatusDesc")
    @ColumnInfo(name = "StatusDesc")
    val statusDesc: String?,

    @SerializedName("TransactionAuthDate")
    @ColumnInfo(name = "TransactionAuthDate")
    val transactionAuthDate: String?,

    @SerializedName("Amount")
    @ColumnInfo(name = "Amount")
    val amount: String?,

    @SerializedName("ResponseCode")
    @ColumnInfo(name = "ResponseCode")
    val responseCode: String?,

    @SerializedName("ApprovalCode")
    @ColumnInfo(name = "ApprovalCode")
    val approvalCode: String?,

    @SerializedName("PayerVirtualAddress")
    @ColumnInfo(name = "PayerVirtualAddress")
    val payerVirtualAddress: String?,

    @SerializedName("NpciTxnID")
    @ColumnInfo(name = "NpciTxnID")
    val npciTxnID: String?,

    @SerializedName("PayerAccNo")
    @ColumnInfo(name = "PayerAccNo")
    val payerAccNo: String?,

    @SerializedName("PayerIFSC")
    @ColumnInfo(name = "PayerIFSC")
    val payerIFSC: String?,

    @SerializedName("PayerAccName")
    @ColumnInfo(name = "PayerAccName")
    val payerAccName: String?,

    @SerializedName("YblTrnxID")
    @ColumnInfo(name = "YblTrnxID")
    val yblTrnxID: String?,

    @SerializedName("MerchanTrnxRefID")
    @ColumnInfo(name = "MerchanTrnxRefID")
    val merchanTrnxRefID: String?,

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

    @SerializedName("CustRefID")
    @ColumnInfo(name = "CustRefID")
    val custRefID: String?
)
