/*
 * Wraps the payment data so Gson nests it under PaymentData.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

class DocOnlinePaymentDataRequest (
    @SerializedName("PaymentData")
    val paymentData: PaymentData
)
