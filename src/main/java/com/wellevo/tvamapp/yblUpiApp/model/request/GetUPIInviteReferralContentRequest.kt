/*
 * Pairs a customer reference with a locale; the JSON key is spelled CustrefId, unlike CustRefId in
 * the other requests.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class GetUPIInviteReferralContentRequest(
    @SerializedName("CustrefId") val custrefId: String,
    @SerializedName("Locale") val locale:String
)
