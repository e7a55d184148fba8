/*
 * Gson request body carrying a payment reference and a client reference as paymentRefno and
 * clientRefno.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class TwamPayUPaymentStatusCheckRequest(
    @SerializedName("paymentRefno")
    var PaymentRefno: String? = null,
    @SerializedName("clientRefno")
    var ClientRefno: String? = null
)
