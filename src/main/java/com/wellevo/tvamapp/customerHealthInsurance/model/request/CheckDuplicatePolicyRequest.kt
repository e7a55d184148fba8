/*
 * Request body for checking a customer's existing policies of one insurance type across the listed
 * family member ids, with keys set by Gson.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CheckDuplicatePolicyRequest(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("InsuranceType")
    val insuranceType: String?,
    @SerializedName("familyMemberId")
    val familyMemberId: ArrayList<String>
)
