/*
 * Envelope around one SMS consent record: Gson maps the Data key into getSmsConsentDetails, next
 * to the success flag and message.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class GetSmsConsentDetailsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val getSmsConsentDetails: GetSmsConsentDetails,
    @SerializedName("Message")
    val message: String
)
