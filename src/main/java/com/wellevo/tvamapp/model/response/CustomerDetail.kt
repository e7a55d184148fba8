/*
 * Gson fills this customer record from JSON by the SerializedName keys. Every field is nullable,
 * so a missing key leaves null, and the var fields can be changed after parsing.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

class CustomerDetail(

    @SerializedName("CustRefID")
    val CustRefID: String?,

    @SerializedName("DOB")
    var DOB: String?,

    @SerializedName("FullName")
    var FullName: String?,

    @SerializedName("Gender")
    val Gender: String?,

    @SerializedName("MemberID")
    val MemberID: String?,

    @SerializedName("MobileNo")
    var mobileNo: String?,

    @SerializedName("EmailID")
    var EmailID: String?,

    @SerializedName("RelationShipType")
    var relationShipType: String?
)
