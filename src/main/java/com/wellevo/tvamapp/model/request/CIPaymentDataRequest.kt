/*
 * Wraps one PaymentDataCI object under the Gson key PaymentData.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

class CIPaymentDataRequest(
    @SerializedName("PaymentData")
    val paymentData : PaymentDataCI)
