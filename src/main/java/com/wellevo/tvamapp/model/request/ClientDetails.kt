/*
 * Identifies the calling client by ID and version, sent under PascalCase Gson keys.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

class ClientDetails(@SerializedName("ClientID")
                    val clientID: String,
                    @SerializedName("ClientVersion")
                    val clientVersion: String)
