/*
 * Bundles client details, a customer ID, a locale and paging values that Gson writes as one JSON
 * object.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class GetNotificationRequest(
    @SerializedName("ClientDetails")
val clientDetails: ClientDetails,
@SerializedName("CustomerId")
val customerId: String,
@SerializedName("PageNumber")
val pageNumber: Int,
@SerializedName("ItemsPerPage")
val itemsPerPage: Int,
@SerializedName("Locale")
val locale: String,
)
