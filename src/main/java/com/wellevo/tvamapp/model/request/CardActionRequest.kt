/*
 * Request body that pairs a Requestor and a CardResponseDetails with a source reference ID and a
 * locale, serialized by Gson under lower-camel-case keys.
 */
package com.wellevo.tvamapp.model.request

import com.wellevo.tvamapp.model.response.CardResponseDetails
import com.google.gson.annotations.SerializedName

data class CardActionRequest(@SerializedName("clientDetails")val clientDetails : Requestor,
                             @SerializedName("sourceRefID")val sourceRefID : String,
                             @SerializedName("cardResponseDetails")val  cardResponseDetails : CardResponseDetails,
                             @SerializedName("locale")val locale : String)
