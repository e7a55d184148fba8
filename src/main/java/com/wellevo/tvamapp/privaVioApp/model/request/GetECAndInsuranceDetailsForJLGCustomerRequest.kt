/*
 * Gson-mapped request body holding a customer id, loan reference number, locale and a nested
 * ClientDetails object, all nullable.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import com.wellevo.tvamapp.model.request.ClientDetails
import com.google.gson.annotations.SerializedName

data class GetECAndInsuranceDetailsForJLGCustomerRequest(
    @SerializedName("tvamCustomerId")
    val tvamCustomerId:String?,
    @SerializedName("LoanReferenceNumber")
    val LoanReferenceNumber:String?,
    @SerializedName("locale")
    val locale:String?,
    @SerializedName("clientDetails")
    val clientDetails: ClientDetails?
)
