package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable because a JSON null overrides these defaults.
 */
data class TermsAndConditionsResponse(

    @field:SerializedName("success")
    val success: Boolean? = false,

    @field:SerializedName("data")
    val data:String?="",

    @field:SerializedName("message")
    val message: String? = ""
)
