/*
 * Request body that sends a locale string under Locale, along with ClientDetails.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class GetDoctorsProfileRequest (
    @SerializedName("Locale")
    val locale: String,
    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails
)
