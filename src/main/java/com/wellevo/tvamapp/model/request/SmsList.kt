/*
 * Holds one SMS record for Gson; every field is mutable and non-null, and Pagination is sent as an
 * integer.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class SmsList(
    @SerializedName("CustomerID") var customerID: String,
    @SerializedName("SenderID") var senderID: String,
    @SerializedName("SMSText") var smsText: String,
    @SerializedName("SMSDate") var smsDate: String,
    @SerializedName("Pagination") var pagination: Int
)
