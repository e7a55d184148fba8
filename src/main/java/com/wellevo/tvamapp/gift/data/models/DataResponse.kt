package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * The verdict on a recipient's mobile number.
 */
data class DataResponse(
    @field:SerializedName("isValid")
    var isValid: Boolean? = false
)
