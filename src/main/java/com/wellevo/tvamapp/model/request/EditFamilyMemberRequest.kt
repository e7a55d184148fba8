package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * DOB is a plain String that Gson sends unchanged, so the caller decides its format. memberID and
 * CustRefID are sent together.
 */
class EditFamilyMemberRequest (

    @SerializedName("MemberID")
    val memberID: String,

    @SerializedName("FullName")
    val fullName: String,

    @SerializedName("DOB")
    val DOB: String,

    @SerializedName("CustRefID")
    val CustRefID: String,

    @SerializedName("MobileNo")
    val mobileNo: String,

    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails
)
