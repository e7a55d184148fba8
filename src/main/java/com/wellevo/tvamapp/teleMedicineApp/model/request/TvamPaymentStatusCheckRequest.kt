/*
 * Carries the order, customer, payment and booking references for a payment status check. Gson
 * sends CustomerId as "customerId", and every field may be null.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

data class TvamPaymentStatusCheckRequest(
    @SerializedName(value = "tvamOrderRefNo")
    val TvamOrderRefNo: String?,

    @SerializedName(value = "customerId")
    val CustomerId: String?,

    @SerializedName(value = "paymentRefNo")
    val paymentRefNo: String?,

    @SerializedName(value = "bookingRefNo")
    val bookingRefNo: String?


)
