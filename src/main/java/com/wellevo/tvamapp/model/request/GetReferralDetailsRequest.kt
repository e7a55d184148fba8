/*
 * Holds a customer reference ID, a locale and client details; each property name matches its JSON
 * key except clientDetails.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class GetReferralDetailsRequest(
    @SerializedName("CustRefID")
    val CustRefID:String,
    @SerializedName("Locale")
    val Locale:String,
    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails
)
