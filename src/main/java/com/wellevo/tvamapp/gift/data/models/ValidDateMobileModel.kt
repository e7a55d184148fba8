package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * data has no default, so there is no no-arg constructor and Gson skips every default.
 */
data class ValidDateMobileModel (
    // A refusal such as a 401 carries its message as "Message".
    @field:SerializedName(value = "message", alternate = ["Message"])
    var message: String? = "",
    @field:SerializedName("success")
    var success: Boolean? = false,
    @field:SerializedName("data")
    var data: DataResponse
){

}
