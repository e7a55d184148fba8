/*
 * Carries the order, customer, payment and booking references for checking an insurance payment
 * status, sent under camelCase keys matching the property names.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class TvamPayUPaymentInsuranceStatusCheckRequest(
    @SerializedName("tvamOrderRefNo")
    val tvamOrderRefNo:String?,
    @SerializedName("customerId")
    val customerId:String?,
    @SerializedName("paymentRefNo")
    val paymentRefNo:String?,
    @SerializedName("bookingRefNo")
    val bookingRefNo:String?
)
