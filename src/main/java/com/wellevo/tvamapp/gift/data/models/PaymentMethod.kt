/*
 * Gson model of a gift payment record with receipt, account, UPI, card and status details, plus a
 * numeric utr and paymentMethod.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys keep
 * giftAmount 0 and isPaid false.
 */
class PaymentMethod(
    @SerializedName("receiptNo")
    var receiptNo: String? = null,
    @SerializedName("debitedFromAcc")
    var debitedFromAcc: String? = null,
    @SerializedName("utr")
    var utr: Int? = null,
    @SerializedName("upiid")
    var upiid: String? = null,
    @SerializedName("paid")
    var paid: String? = null,
    @SerializedName("cardNo")
    var cardNo: String? = null,
    @SerializedName("giftAmount")
    var giftAmount: Int? = 0,

    @SerializedName("isPaid")
    var isPaid: Boolean? = false,

    @SerializedName("paymentStatus")
    var paymentStatus: String? = null,
    @SerializedName("paymentMethod")
    var paymentMethod: Int? = null
)
