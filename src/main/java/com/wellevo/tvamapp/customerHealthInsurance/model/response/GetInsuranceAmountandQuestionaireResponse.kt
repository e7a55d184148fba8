package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce these non-null types, so a missing Data still arrives as null.
 */
data class GetInsuranceAmountandQuestionaireResponse(
    @SerializedName("Success")
    var Success: Boolean,
    @SerializedName("Message")
    var Message: String,
    @SerializedName("Data")
    var healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData
)
