/*
 * Gson request body whose single property is sent under the key TvamCustomerId.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class GetTicketDetails(
    @field:SerializedName("TvamCustomerId")
    val tvamCustId: String
)
