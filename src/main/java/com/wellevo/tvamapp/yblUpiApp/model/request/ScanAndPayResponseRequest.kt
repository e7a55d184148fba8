/*
 * Defines one row of the ScanPayTransaction_Response table and the JSON shape of the same record,
 * so a Gson-parsed object can be stored by Room without further mapping. Each property has
 * matching ColumnInfo and SerializedName values, so the column name and the JSON key are the same
 * string. Renaming a Kotlin property alone changes neither of them, but editing either annotation
 * changes the table schema or the expected JSON key. Every value is held as a String, and
 * tvamRefId is the only non-null one because it is the primary key.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room stores each of these String properties as a TEXT column, so amounts and date-times compare
 * as text in SQL. For example, ordering by TxnAmount puts "100" before "20". TvamRefId is the key,
 * so two records with the same value address the same row. JSON keys that are missing from a
 * payload are left null in the other columns.
 */
@Entity(tableName = "ScanPayTransaction_Response")

data class ScanAndPayResponseRequest(
    @ColumnInfo(name = "SourceRefId")
    @SerializedName(value = "SourceRefId")
    val sourceRefId: String?,
    @ColumnInfo(name = "TvamCustRefId")
    @SerializedName(value = "TvamCustRefId")
    val tvamCustRefId: String?,
    @ColumnInfo(name = "TvamRefId")
    @PrimaryKey
    @SerializedName(value = "TvamRefId")
    val tvamRefId: String,
    @ColumnInfo(name = "PgMeTrnRefNo")
    @SerializedName(value = "PgMeTrnRefNo")
    val pgMeTrnRefNo: String?,
    @ColumnInfo(name = "OrderNo")
    @SerializedName(value = "OrderNo")
    val orderNo: String?,
    @ColumnInfo(name = "TxnAmount")
    @SerializedName(value = "TxnAmount")
    val txnAmount: String?,
    @ColumnInfo(name = "TranAuthdate")
    @SerializedName(value =  "TranAuthdate")
    val tranAuthdate: String?,
    @ColumnInfo(name = "Status")
    @SerializedName(value = "Status")
    val status: String?,
    @ColumnInfo(name = "StatusDesc")
    @SerializedName(value = "StatusDesc")
    val statusDesc: String?,
    @ColumnInfo(name = "Responsecode")
    @SerializedName(value = "Responsecode")
    val responsecode: String?,
    @ColumnInfo(name = "ApprovalCode")
    @SerializedName(value = "ApprovalCode")
    val approvalCode: String?,
    @ColumnInfo(name = "PayerVA")
    @SerializedName(value = "PayerVA")
    val payerVA: String?,
    @ColumnInfo(name = "NpciTxnId")
    @SerializedName(value = "NpciTxnId")
    val npciTxnId: String?,
    @ColumnInfo(name = "RefId")
    @SerializedName(value = "RefId")
    val refId: String?,
    @ColumnInfo(name = "PayerAccountNo")
    @SerializedName(value = "PayerAccountNo")
    val payerAccountNo: String?,
    @ColumnInfo(name = "PayerIfsc")
    @SerializedName(value = "PayerIfsc")
    val payerIfsc: String?,
    @ColumnInfo(name = "PayerAccName")
    @SerializedName(value = "PayerAccName")
    val payerAccName: String?,
    @ColumnInfo(name = "CreatedDateTime")
    @SerializedName(value = "CreatedDateTime")
    val createdDateTime: String?,
    @ColumnInfo(name = "Add1")
    @SerializedName(value = "Add1")
    val add1: String?,
    @ColumnInfo(name = "Add2")
    @SerializedName(value = "Add2")
    val add2: String?,
    @ColumnInfo(name = "Add3")
    @SerializedName(value = "Add3")
    val add3: String?,
    @ColumnInfo(name = "Add4")
    @SerializedName(value = "Add4")
    val add4: String?,
    @ColumnInfo(name = "Add5")
    @SerializedName(value = "Add5")
    val add5: String?,
    @ColumnInfo(name = "Add6")
    @SerializedName(value = "Add6")
    val add6: String?,
    @ColumnInfo(name = "Add7")
    @SerializedName(value = "Add7")
    val add7: String?,
    @ColumnInfo(name = "Add8")
    @SerializedName(value = "Add8")
    val add8: String?,
    @ColumnInfo(name = "Add9")
    @SerializedName(value = "Add9")
    val add9: String?,
    @ColumnInfo(name = "Add10")
    @SerializedName(value = "Add10")
    val add10: String?,
    @ColumnInfo(name = "PaymentTypeCategory")
    @SerializedName(value = "PaymentTypeCategory")
    val paymentTypeCategory: String?,
)
