/*
 * Key/value configuration entry with a status flag; property names double as JSON keys.
 */
package com.wellevo.tvamapp.gift.data.models

data class PaymentResponse (

    val configrationMasterID: Int? = 1,
    val key: String? = "",
    val status: Boolean? = false,
    val value: String? = ""

)
