/*
 * Builds the JSON body for saving a garraNia record: reference IDs and a locale at the top level,
 * with person, address and nominee objects nested under their annotated keys.
 */
package com.wellevo.tvamapp.garraNia.model.request

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so no equals, hashCode, toString or copy are generated;
 * agentBasicDetails is written under the key "basicDetails".
 */
class SaveGarraNiaRequest(

    @SerializedName("sourceRefID") val sourceRefID:String,
    @SerializedName("agentID") val agentID:String,
    @SerializedName("custRefID") val custRefID:String,
    @SerializedName("basicDetails") val agentBasicDetails: AgentBasicDetails,
    @SerializedName("additionalDetails") val additionalDetails: AdditionalDetails,
    @SerializedName("nomineeDetails") val nomineeDetails: NomineeDetails,
    @SerializedName("locale") val locale:String
) {
    /**
     * Its mobile key is "Mobileno", unlike the "mobileNo" key in BasicDetails.
     */
    class AgentBasicDetails(
        @SerializedName("familyMemID") val familyMemID: String,
        @SerializedName("relationToAgent") val relationToAgent: String,
        @SerializedName("fullName") val fullName: String,
        @SerializedName("emailID") val emailID: String,
        @SerializedName("dob") val dob: String,
        @SerializedName("Mobileno") val Mobileno: String,
        @SerializedName("gender") val gender: String
    )

    /**
     * Unlike CustomerAdditionalDetails, it has no email field.
     */
    class AdditionalDetails(
        @SerializedName("addressLine1") val addressLine1:String,
        @SerializedName("addressLine2") val addressLine2:String,
        @SerializedName("pinCode") val pinCode:String,
        @SerializedName("district") val district:String,
        @SerializedName("city") val city:String,
        @SerializedName("state") val state:String
    )

    class NomineeDetails(
        @SerializedName("nomineeName") val nomineeName:String,
        @SerializedName("nomineeDOB") val nomineeDOB:String,
        @SerializedName("nomineeRelation") val nomineeRelation:String
    )
}
