/*
 * Holds the JSON reply to an SMS consent registration, with Gson mapping the capitalized keys onto
 * these properties.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class RegisterCustomerSmsConsentResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val registeredCustomerDetails: RegisteredCustomerDetails,
    @SerializedName("Message")
    val message: String
)
