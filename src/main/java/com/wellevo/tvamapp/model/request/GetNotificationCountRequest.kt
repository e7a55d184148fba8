/*
 * Pairs client details with a customer ID, which Gson writes under the JSON keys ClientDetails and
 * CustomerId.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class GetNotificationCountRequest(
    @SerializedName("ClientDetails")
val clientDetails: ClientDetails,
@SerializedName("CustomerId")
val customerId: String)
