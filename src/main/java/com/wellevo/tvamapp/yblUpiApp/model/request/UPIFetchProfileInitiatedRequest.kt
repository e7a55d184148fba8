package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request model for initiating a UPI profile fetch
 */
data class UPIFetchProfileInitiatedRequest(
    @SerializedName("SourceRefId")
    val sourceRefId: String,

    @SerializedName("TvamCustRefId")
    val tvamCustRefId: String,

    @SerializedName("TvamRefId")
    val tvamRefId: String?,

    @SerializedName("BankCode")
    val bankCode: String?,

    @SerializedName("VirtualAddress")
    val virtualAddress: String,

    @SerializedName("Enckey")
    val enckey: String,

    @SerializedName("MerchantId")
    val merchantId: String,

    @SerializedName("ReqFlag")
    val reqFlag: String,

    @SerializedName("MerchantTxnId")
    val merchantTxnId: String,

    @SerializedName("Sim0ICCID")
    val sim0ICCID: String?,

    @SerializedName("Sim1ICCID")
    val sim1ICCID: String?,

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
    val add10: String?
)
