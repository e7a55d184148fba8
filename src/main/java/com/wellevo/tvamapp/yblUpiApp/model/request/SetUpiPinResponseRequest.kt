/*
 * Holds a flat record of reference ids, a status with its description, a creation timestamp and
 * ten spare text slots, which Gson maps to and from JSON under the capitalized keys named in each
 * SerializedName annotation.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class SetUpiPinResponseRequest(
    @SerializedName("SourceRefId") val sourceRefId:String,
    @SerializedName("YblTxnid") val yblTxnid:String?,
    @SerializedName("YblRefNo") val yblRefNo:String?,
    @SerializedName("TvamCustRefId") val tvamCustRefId: String?,
    @SerializedName("TvamRefId") val tvamRefId:String?,
    @SerializedName("Status") val status:String?,
    @SerializedName("StatusDesc") val statusDesc:String?,
    @SerializedName("CreatedDateTime") val createdDateTime:String?,
    @SerializedName("Add1") val add1:String?,
    @SerializedName("Add2") val add2:String?,
    @SerializedName("Add3") val add3:String?,
    @SerializedName("Add4") val add4:String?,
    @SerializedName("Add5") val add5:String?,
    @SerializedName("Add6") val add6:String?,
    @SerializedName("Add7") val add7:String?,
    @SerializedName("Add8") val add8:String?,
    @SerializedName("Add9") val add9:String?,
    @SerializedName("Add10") val add10:String?
)
