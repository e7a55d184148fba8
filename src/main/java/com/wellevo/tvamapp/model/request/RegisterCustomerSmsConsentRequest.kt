/*
 * Carries a consent flag and date for a customer ID, all as strings; only the customer ID may be
 * null.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class RegisterCustomerSmsConsentRequest(
    @SerializedName("CustomerID")
    val customerID: String?,
    @SerializedName("ConsentFlag")
    val consentFlag: String,
    @SerializedName("ConsentDate")
    val consentDate: String
)
