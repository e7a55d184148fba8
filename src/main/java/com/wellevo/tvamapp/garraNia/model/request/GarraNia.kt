package com.wellevo.tvamapp.garraNia.model.request

import com.google.gson.annotations.SerializedName

/**
 * Wraps a SaveGarraNiaRequest; sumAssured is an Int, while policyTerm is sent as a String.
 */
class GarraNia(
    @SerializedName("sumAssured")
    val sumAssured: Int,
    @SerializedName("policyTerm")
    val policyTerm: String,
    @SerializedName("policyID")
    val policyID: String,
    @SerializedName("insuranceRequest")
    val insuranceRequest: SaveGarraNiaRequest
)
