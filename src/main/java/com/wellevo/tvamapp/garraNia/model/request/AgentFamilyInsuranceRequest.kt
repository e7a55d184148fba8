package com.wellevo.tvamapp.garraNia.model.request

import com.google.gson.annotations.SerializedName

/**
 * additionalDetails takes SaveGarraNiaRequest.AdditionalDetails, not this package's
 * AdditionalDetails. The amount fields are Double, so premiumPerYear, the GST values and
 * totalAmount are subject to binary floating-point rounding.
 */
data class AgentFamilyInsuranceRequest(
    @SerializedName("sourceRefID")
    val sourceRefID: String,
    @SerializedName("custRefID")
    val custRefID: String,
    @SerializedName("basicDetails")
    val basicDetails: List<BasicDetails>,
    @SerializedName("additionalDetails")
    val additionalDetails: SaveGarraNiaRequest.AdditionalDetails,
    @SerializedName("nomineeDetails")
    val nomineeDetails: NomineeDetails,
    @SerializedName("declarationDetails")
    val declarationDetails:List<DeclarationDetails>,
    @SerializedName("agentDetails")
    val agentDetails:AgentDetails,
    @SerializedName("locale")
    val locale:String,
    @SerializedName("premiumPerYear")
    val premiumPerYear:Double,
    @SerializedName("centralGST")
    val centralGST:Double,
    @SerializedName("stateGST")
    val stateGST:Double,
    @SerializedName("totalAmount")
    val totalAmount:Double
)
