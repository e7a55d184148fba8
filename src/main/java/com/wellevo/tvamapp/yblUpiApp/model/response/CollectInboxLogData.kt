/*
 * Wraps the list of collect-inbox entries that Gson reads from the CollectInboxResponses key.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class CollectInboxLogData(
    @SerializedName("CollectInboxResponses") val collectInboxResponses: ArrayList<CollectInboxLogObject>

)
