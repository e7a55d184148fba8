/*
 * Holds one insurance type's sum insured and display text, all read by Gson as plain strings.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson sets fields by reflection, so a missing key can still leave null here despite the non-null
 * types.
 */
@Parcelize
data class CustomerInsuranceAmount(
    @SerializedName("InsuranceType")
    val InsuranceType : String,
    @SerializedName("SumInsured")
    val sumInsured : String,
    @SerializedName("DisplayText")
    val displayText : String
): Parcelable
