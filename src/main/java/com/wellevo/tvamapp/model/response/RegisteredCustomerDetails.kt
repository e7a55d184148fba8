/*
 * Holds the consent flag and the last SMS timestamp, both kept as the raw JSON strings.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class RegisteredCustomerDetails(
    @SerializedName("ConsentFlag")
    val consentFlag: String,
    @SerializedName("LastSMSScubDateTime")
    val lastSMSScubDateTime: String
)
