/*
 * Holds one card or policy offer, with its amounts, taxes and provider, parsed by Gson from the
 * JSON keys given in the annotations and made Serializable so it can be stored in an Intent or
 * Bundle.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is a plain class rather than a data class, so it has no value equality or copy;
 * sumAssuredStr is its only var and can be reassigned after parsing.
 */
class AgentCardDetails(
    @SerializedName("CardAmount")
    val cardAmount: String,
    @SerializedName("FamilyOfferValidityDate")
    val familyOfferValidityDate:String,
    @SerializedName("CenterGST")
    val centerGST: Number,
    @SerializedName("StateGST")
    val stateGST: Number,
    @SerializedName("ID")
    val id: String,
    @SerializedName("SumAssured")
    val sumAssured: Number,
    @SerializedName("sumAssuredStr")
    var sumAssuredStr: String,
    @SerializedName("BasePremiumAmount")
    val basePremiumAmount: Number,
    @SerializedName("TotalPremiumAmount")
    val totalPremiumAmount: Number,
    @SerializedName("PolicyProviderImageURL")
    val policyProviderImageURL: String,
    @SerializedName("PolicyCode")
    val policyCode:String,
    @SerializedName("PolicyProviderName")
    val policyProviderName: String,
    @SerializedName("PolicyName")
    val policyName: String,
    @SerializedName("PolicyTerm")
    val policyTerm: String,
): Serializable
