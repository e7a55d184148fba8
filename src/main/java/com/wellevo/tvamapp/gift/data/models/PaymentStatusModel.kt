/*
 * Response envelope holding a success flag, a message and PaymentResponse entries.
 */
package com.wellevo.tvamapp.gift.data.models

data class PaymentStatusModel (

    val data: ArrayList<PaymentResponse>? = ArrayList(),
    val message: String? = "",
    val success: Boolean? = false

)
