/*
 * Groups a family member's identity, relation, birth date and mobile number with a nested
 * ClientDetails object, which Gson writes under the JSON keys given by each @SerializedName.
 */
package com.wellevo.tvamapp.garraNia.model.request

import com.wellevo.tvamapp.model.request.ClientDetails
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so instances compare by reference and have no copy();
 * DOB and Gender are free-form Strings with no format checked here.
 */
class AddFamilyMemberRequest(
    @SerializedName("SourceRefID")
    val SourceRefID: String,
    @SerializedName("RelationShipType")
    val RelationShipType: String,
    @SerializedName("FullName")
    val FullName: String,
    @SerializedName("Gender")
    val Gender: String,
    @SerializedName("DOB")
    val DOB: String,
    @SerializedName("CustRefID")
    val CustRefID: String,
    @SerializedName("MobileNo")
    val MobileNo: String,
    @SerializedName("ClientDetails")
    val clientDetails : ClientDetails
)
