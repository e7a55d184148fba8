/*
 * Gson maps one contact entry: name, mobile number, two registration flags, and an optional photo
 * blob id and VPA.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only the name and the UPI registration flag are var and can be changed after parsing.
 */
data class GetContactListResponseDataDetails(
    @SerializedName("ContactName")
    var contactName: String,
    @SerializedName("ContactMobileNo")
    val contactMobileNo: String,
    @SerializedName("IsTvamUPIRegistered")
    var isTvamUPIRegistered: Boolean,
    @SerializedName("IsTvamRegistered")
    val isTvamRegistered: Boolean,
    @SerializedName("ContactPhotoBlobId")
    val contactPhotoBlobId: String?,
    @SerializedName("VPA")
    val vPA: String?
)
