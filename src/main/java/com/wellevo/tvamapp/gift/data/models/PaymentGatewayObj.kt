/*
 * Gson model for payment gateway data, pairing a nested PaymentData with card, channel, token,
 * URL, customer and reference strings; every property is nullable and defaults to null, so keys
 * absent from the JSON stay null.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * The verification token is written under a key ending in a space, but it is read from either that
 * key or the unspaced one, because Gson accepts alternate names when deserializing.
 */
data class PaymentGatewayObj(
    @SerializedName("paymentData")
    var PaymentData: PaymentData? = null,
    @SerializedName("paymentCardType")
    var PaymentCardType: String? = null,
    @SerializedName("channelCode")
    var ChannelCode: String? = null,
    @SerializedName("clienthash")
    var Clienthash: String? = null,
    @SerializedName("authToken")
    var AuthToken: String? = null,
    @SerializedName("redirectURL")
    var RedirectURL: String? = null,
    @SerializedName("refreshTokenURL")
    var RefreshTokenURL: String? = null,
    @SerializedName("tvamCustId")
    var TvamCustId: String? = null,
    @SerializedName("serviceName")
    var ServiceName: String? = null,
    @SerializedName("paymentMode")
    var PaymentMode: String? = null,
    @SerializedName("clientRefno")
    var ClientRefno: String? = null,
    @SerializedName(value = "__requestVerificationToken ", alternate = ["__requestVerificationToken"])
    var __RequestVerificationToken: String? = null,
)
