package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for the FAQ descriptions shown to one customer, in one language.
 */
data class FaqDescriptionRequest(
    @SerializedName("reqCustRefId")
    val reqCustRefId: String?,
    @SerializedName("langCult")
    val langCult: String
)
