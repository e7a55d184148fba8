package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * The plain reply of calls whose body carries nothing but the outcome.
 */
class BaseResponse {
    @SerializedName("message")
    var message: String? = ""
    @SerializedName("success")
    var success: Boolean? = false
}
