/*
 * Request for insurance master data by customer reference, insurance type and locale, where every
 * field is nullable and mutable.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import com.google.gson.annotations.SerializedName

data class GetInsuranceMasterDetailsRequest(
    @SerializedName("custRefID")
    var custRefID: String?,
    @SerializedName("InsuranceType")
    var InsuranceType: String?,
    @SerializedName("locale")
    var locale: String?
)
