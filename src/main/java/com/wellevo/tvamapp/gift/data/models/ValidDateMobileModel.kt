package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * data has no default, so there is no no-arg constructor and Gson skips every default.
 */
data class ValidDateMobileModel (
    @field:SerializedName("message")
    var message: String? = "",
    @field:SerializedName("success")
    var success: Boolean? = false,
    @field:SerializedName("data")
    var data: DataResponse
){

}
