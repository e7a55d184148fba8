/*
 * Holds the gift, user and payment details of a UPI payment as a JSON body, with each property
 * bound by @SerializedName to a key of the same spelling. Every property is a nullable var
 * defaulting to null, so callers set only the values they have.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use. With Gson's default settings, properties left null are omitted from the
 * serialized JSON.
 */
data class SaveUPIPaymentModel(

        @SerializedName("giftID")
        var giftID: String? = null,

        @SerializedName("userID")
        var userID: String? = null,

        @SerializedName("locale")
        var locale: String? = null,

        @SerializedName("paymentID")
        var paymentID: String? = null,

        @SerializedName("merchantId")
        var merchantId: String? = null,

        @SerializedName("merchantTxnId")
        var merchantTxnId: String? = null,

        @SerializedName("enckey")
        var enckey: String? = null,

        @SerializedName("virtualAddress")
        var virtualAddress: String? = null,

        @SerializedName("vaReqtype")
        var vaReqtype: String? = null,

        @SerializedName("add1")
        var add1: String? = null,

        @SerializedName("add2")
        var add2: String? = null,

        @SerializedName("add3")
        var add3: String? = null,

        @SerializedName("add4")
        var add4: String? = null,

        @SerializedName("add5")
        var add5: String? = null,

        @SerializedName("add6")
        var add6: String? = null,

        @SerializedName("add7")
        var add7: String? = null,

        @SerializedName("add8")
        var add8: String? = null,

        @SerializedName("add9")
        var add9: String? = null,

        @SerializedName("add10")
        var add10: String? = null
)
