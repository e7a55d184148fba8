package com.wellevo.tvamapp.gift.data.models

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

/**
 * One interaction log: the user asked for images like the one shown. The shown image itself is
 * kept with the log but not serialized.
 */
class SearchSimilarImageLog {
    @SerializedName("logType")
    var logType: String? = null
    @SerializedName("logSubType")
    var logSubType: String? = null
    @SerializedName("speed")
    var speed: String? = null
    @SerializedName("eventAction")
    var eventAction: String? = null
    @SerializedName("messageTitle")
    var messageTitle: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("searchString")
    var searchString: String? = null
    @SerializedName("subscriptionKey")
    var subscriptionKey: String? = null
    @Transient
    var imageSelected: Bitmap? = null
}
