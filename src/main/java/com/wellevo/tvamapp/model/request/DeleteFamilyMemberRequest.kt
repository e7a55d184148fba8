/*
 * Request body that sends a MemberID together with a CustRefID and nested ClientDetails.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

class DeleteFamilyMemberRequest (

    @SerializedName("MemberID")
    val MemberID: String,

    @SerializedName("CustRefID")
    val CustRefID: String,

    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails
)
