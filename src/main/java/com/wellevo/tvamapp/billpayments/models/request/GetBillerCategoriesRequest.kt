/*
 * Gson-mapped request body pairing a non-null customer id with a non-null locale string.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class GetBillerCategoriesRequest(
    @SerializedName("CustomerId")
    val customerId: String,
    @SerializedName("Locale")
    val locale: String
)
