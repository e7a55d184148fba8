/*
 * Gson maps the "Message" and "Success" keys onto lowercase properties, while Data keeps its key
 * name.
 */
package com.wellevo.tvamapp.model.response.customerDetails

import com.google.gson.annotations.SerializedName

data class GetFamilyMembersAddEditDeleteResponse(
    val Data: String,
    @SerializedName("Message") val message: String,
    @SerializedName("Success") val success: Boolean
)
