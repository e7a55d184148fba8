/*
 * Response wrapper whose data holds a PaymentGatewayObj, alongside a success flag and a message.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

class SendPaymentModel {
    @SerializedName("data")
    var data: PaymentGatewayObj? = null
        @SerializedName("success")
    var success: Boolean? = false
    @SerializedName("message")
    var message: String? = ""
}
