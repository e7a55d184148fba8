/*
 * Pairs a ClientDetails with a ClientInfo; the ClientInfo property, clientVersion, is serialized
 * under the key clientInfo.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class ClientInformation(@SerializedName("clientDetails")
                             val clientDetails: ClientDetails,
                             @SerializedName("clientInfo")
                             val clientVersion: ClientInfo)
