/*
 * Holds one named parameter as a display name, a code and a value, mapped by Gson to the
 * capitalised JSON keys.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class PaymentParamTag(
    @SerializedName("DisplayParamName")
    val displayParamName: String?,
    @SerializedName("ParamCode")
    val paramCode: String?,
    @SerializedName("Value")
    val value: String?
)
