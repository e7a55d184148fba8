/*
 * Holds one UPI registration record as a flat Gson model, where each property's @SerializedName
 * sets its PascalCase JSON key, so renaming a Kotlin property leaves the wire format unchanged.
 * Only the first three reference ids are non-null; the other 32 properties accept null, and Gson
 * leaves null properties out of its output unless the Gson instance is configured to serialize
 * nulls.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so every one of the 35 values must be passed when the class is built
 * in Kotlin. Gson creates instances without calling this constructor, so a missing SourceRefId,
 * TvamCustRefId or TvamRefId key leaves that non-null property holding null.
 */
data class UPIRegistrationResponseRequest(

    @SerializedName("SourceRefId")
    val sourceRefId: String,
    @SerializedName("TvamCustRefId")
    val tvamCustRefId: String,
    @SerializedName("TvamRefId")
    val tvamRefId: String,
    @SerializedName("YblRefId")
    val yblRefId: String?,
    @SerializedName("PgMeTrnRefNo")
    val pgMeTrnRefNo: String?,
    @SerializedName("VirtualAddress")
    val virtualAddress: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("StatusDesc")
    val statusDesc: String?,
    @SerializedName("RegistrationDate")
    val registrationDate: String?,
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
    val add10: String?,
    @SerializedName("MerchantTxnId")
    val merchantTxnId: String?,
    @SerializedName("YblRefNo")
    val yblRefNo: String?,
    @SerializedName("DeviceStatus")
    val deviceStatus: String?,
    @SerializedName("SmsEncKey")
    val smsEncKey: String?,
    @SerializedName("SimState")
    val simState: String?,
    @SerializedName("SmsContent")
    val smsContent: String?,
    @SerializedName("SmsStatus")
    val smsStatus: String?,
    @SerializedName("SimStatus")
    val simStatus: String?,
    @SerializedName("FlowIMEINo")
    val flowIMEINo: String?,
    @SerializedName("SimNo")
    val simNo: String?,
    @SerializedName("LkeysFlag")
    val lkeysFlag: String?,
    @SerializedName("SmsGateWayNo")
    val smsGateWayNo: String?,
    @SerializedName("RegMsg")
    val regMsg: String?,
    @SerializedName("MobileNo")
    val mobileNo: String?
)
