/*
 * Wraps client details and a customer list; the Customer property is serialized under the plural
 * key Customers.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

class GetTvamCustomerRequest(
    @SerializedName("ClientDetails")
    val ClientDetails: ClientDetails,
    @SerializedName("Customers")
    val Customer: ArrayList<Customers>
)
