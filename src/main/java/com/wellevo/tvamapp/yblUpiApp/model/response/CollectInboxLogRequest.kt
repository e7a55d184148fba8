/*
 * Request body pairing a source reference id with a list of collect-inbox items, which Gson writes
 * under the SourceRefID and CollectInboxResponseDatas keys.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest
import com.google.gson.annotations.SerializedName

data class CollectInboxLogRequest(
    @SerializedName("SourceRefID") val sourceRefId: String?,
    @SerializedName("CollectInboxResponseDatas") val collectInboxResponseDatas: ArrayList<CollectInboxResponseRequest>
)
