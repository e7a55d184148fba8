/*
 * Gson body for a nudge card request: requestor is a required nested object, and the other fields
 * are nullable and left out when null under Gson's default settings.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class NudgeCardRequest(
    @SerializedName("locale") val locale: String?,
    @SerializedName("requestor") val requestor: Requestor,
    @SerializedName("cardTab") val cardTab: String?,
    @SerializedName("tabSubSection") val tabSubSection: String?,
    @SerializedName("customerID") val customerID: String?
)
