/*
 * Gson target for the SMS consent flag and the last scrub time, both kept as raw strings.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class GetSmsConsentDetails(
    @SerializedName("ConsentFlag")
    val consentFlag: String,
    @SerializedName("LastSMSScubDateTime")
    val lastSMSScubDateTime: String
)
