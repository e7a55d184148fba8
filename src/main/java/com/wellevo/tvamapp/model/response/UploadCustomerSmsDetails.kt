/*
 * Holds one timestamp string read from the JSON key LastSMSScubDateTime.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class UploadCustomerSmsDetails(
    @SerializedName("LastSMSScubDateTime")
    val lastSMSScubDateTime: String,
)
