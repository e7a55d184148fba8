/*
 * Response wrapper with a message and a success flag, whose data is typed as an org.json
 * JSONObject rather than a model class.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

class StaticResponse {
    @SerializedName("data")
    var data: JSONObject? = null
    @SerializedName("message")
    var message: String? = ""
    @SerializedName("success")
    var success: Boolean? = false
}
