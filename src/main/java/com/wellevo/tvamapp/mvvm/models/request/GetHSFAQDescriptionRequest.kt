/*
 * Asks for one FAQ entry by faqId, sent along with the customer ID and locale.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class GetHSFAQDescriptionRequest(
    @SerializedName("faqId")
    val faqId: String,
    @SerializedName("tvamCustomerId")
    val tvamCustId: String,
    @SerializedName("locale")
    val locale: String
)
