package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * DOB is a plain String that Gson sends unchanged, so the caller decides its format. MemberID and
 * CustRefID are sent together.
 */
class EditFamilyMemberRequest (

    @SerializedName("MemberID")
    val MemberID: String,

    @SerializedName("FullName")
    val FullName: String,

    @SerializedName("DOB")
    val DOB: String,

    @SerializedName("CustRefID")
    val CustRefID: String,

    @SerializedName("MobileNo")
    val MobileNo: String,

    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails
)
