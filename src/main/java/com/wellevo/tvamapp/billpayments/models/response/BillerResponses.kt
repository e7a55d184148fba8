/*
 * Gson fills these five string properties from JSON keys that share their names but start with a
 * capital letter.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillerResponses(@SerializedName("Name")val name: String, @SerializedName("DisplayName")val displayName: String, @SerializedName("Value")val value: String, @SerializedName("InfoType")val infoType: String, @SerializedName("IsAmtTag")val isAmtTag: String) {
}
