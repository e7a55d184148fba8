/*
 * Request keyed by a required customer id, with nullable Sim0ICCID and Sim1ICCID values sent under
 * their annotated keys.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class GetCustomerUpiInfoRequest(
    @SerializedName("CustomerID") val customerID: String,
    @SerializedName("Sim0ICCID") val sim0ICCID: String?,
    @SerializedName("Sim1ICCID") val sim1ICCID:String?,
)
