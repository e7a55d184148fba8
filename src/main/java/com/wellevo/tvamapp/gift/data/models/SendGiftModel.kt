/*
 * Response wrapper pairing a GiftModel payload with a message and a success flag.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

class SendGiftModel {
    @SerializedName("data")
    var data: GiftModel? = null
    @SerializedName("message")
    var message: String? = ""
    @SerializedName("success")
    var success: Boolean? = false
}
