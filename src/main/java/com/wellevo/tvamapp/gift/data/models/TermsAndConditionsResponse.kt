/*
 * Gson model of a terms-and-conditions reply: a success flag, a list of terms entries and a
 * message, each nullable.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Unset fields default to false, null and an empty string.
 */
data class TermsAndConditionsResponse(

    @field:SerializedName("success")
    val success: Boolean? = false,

    @field:SerializedName("data")
    val data: List<TermsAndConditionsData>? = null,

    @field:SerializedName("message")
    val message: String? = ""
)

/** One terms text, of the type asked for. */
data class TermsAndConditionsData(
    @field:SerializedName("termsCondition")
    val termsCondition: String? = ""
)
