package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Who writes the logs of a WriteLogRequest.
 */
class WriteLogRequestHeader {
    @SerializedName("device")
    var device: String? = null
    @SerializedName("application")
    var application: String? = null
}
