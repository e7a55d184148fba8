/*
 * Models a virtual address result sent as JSON through Gson. Each PascalCase key maps to a
 * camelCase property.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only sourceRefId and tvamRefId are non-nullable; every other field may be null.
 */
data class VirtualAddressresponseRequest(
    @SerializedName("SourceRefId")
    val sourceRefId: String,
    @SerializedName("TvamCustRefid")
    val tvamCustRefid: String?,
    @SerializedName("TvamRefId")
    val tvamRefId: String,
    @SerializedName("VirtualAddress")
    val virtualAddress: String?,
    @SerializedName("MaskName")
    val maskName: String?,
    @SerializedName("YblRefNo")
    val yblRefNo: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("StatusDescription")
    val statusDescription: String?

)
