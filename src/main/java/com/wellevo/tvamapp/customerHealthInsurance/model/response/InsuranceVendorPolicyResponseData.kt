/*
 * Holds the vendor-policy payload: the vendor list and questionnaire entries.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both lists are declared non-null, unlike the nullable lists in the master-data class.
 */
@Parcelize
data class InsuranceVendorPolicyResponseData(

    @SerializedName("Vendors")
    var vendors: ArrayList<VendorDetail>,

    @SerializedName("questionaireDetail")
    var questionaireDetail: ArrayList<QuestionaireDetails>

): Parcelable
