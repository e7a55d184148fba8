/*
 * Holds a payment result read by Gson: the amount kept as text, plus the payer's name, email,
 * mobile number and payment reference.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * mobileNo reads from either the "mobileNo." or the "mobileNo" key, while the lowercase lastname
 * property still binds to the "lastName" key.
 */
data class PaymentDataResponseModel(

        @SerializedName("amount")
        var amount: String? = null,
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("lastName")
        var lastname: String? = null,
        @SerializedName("emailID")
        var emailId: String? = null,
        @SerializedName(value = "mobileNo.", alternate = ["mobileNo"])
        var mobileNo: String? = null,
        @SerializedName("paymentRefno")
        var paymentRefno: String? = null
)
