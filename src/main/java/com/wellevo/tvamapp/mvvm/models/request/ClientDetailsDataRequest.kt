/*
 * Holds a client ID and client version, which Gson writes under the JSON keys clientID and
 * clientVersion.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class ClientDetailsDataRequest(
    @SerializedName("clientID")
    val clientiD: String,
    @SerializedName("clientVersion")
    val clientversion: String
)
