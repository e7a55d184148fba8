/*
 * Wraps the vendor-policy API reply in a success flag, a message and the payload read from the
 * JSON key Data.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the nested payload too, which works because InsuranceVendorPolicyResponseData
 * is Parcelable.
 */
@Parcelize
data class InsuranceVendorPolicyResponse(

    @SerializedName("Success")
    var success: Boolean,

    @SerializedName("Message")
    var message: String,

    @SerializedName("Data")
    var insuranceVendorPolicyResponseData: InsuranceVendorPolicyResponseData
) : Parcelable
