/*
 * Wraps the reply that carries health insurance master data under the Data key, with a success
 * flag and message.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, yet Gson leaves them null when keys are missing.
 */
data class GetInsuranceAmountandQuestionaireResponse(
    @SerializedName("Success")
    var success: Boolean,
    @SerializedName("Message")
    var message: String,
    @SerializedName("Data")
    var healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData
)
