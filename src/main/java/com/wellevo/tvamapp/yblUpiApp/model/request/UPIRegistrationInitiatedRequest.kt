/*
 * Holds the body of a UPI registration-initiated request, which Gson turns into JSON under the
 * PascalCase keys given by each @SerializedName. Only sourceRefId and tvamRefId are non-null; with
 * Gson's default settings, any other field left null is dropped from the JSON.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class UPIRegistrationInitiatedRequest(
    @SerializedName("SourceRefId")
    val sourceRefId: String,

    @SerializedName("AppName")
    val appName: String?,

    @SerializedName("Mid")
    val mid: String?,

    @SerializedName("MerchantKey")
    val merchantKey: String?,

    @SerializedName("MerchantTxnId")
    val merchantTxnId: String?,

    @SerializedName("TvamCustRefId")
    val tvamCustRefId: String?,

    @SerializedName("TvamRefId")
    val tvamRefId: String,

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
