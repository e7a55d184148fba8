/*
 * Holds the health insurance master data that Gson reads from JSON: the customer, family members,
 * insurance amounts, questionnaire entries, banner, sum-assured values and terms text. Every
 * property is nullable, so callers must null-check each one before use.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import android.os.Parcelable
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the whole object,
 * lists included, can pass through an Intent or Bundle.
 */
@Parcelize
data class HealthInsuranceMasterDataResponseData(

    @SerializedName("customerDetail")
    var customerDetail: GetFamilyMemberX?,

    @SerializedName("familyDetail")
    var familyDetail: ArrayList<GetFamilyMemberX>?,

    @SerializedName("CustomerInsuranceAmount")
    var customerInsuranceAmount: ArrayList<CustomerInsuranceAmount>?,

    @SerializedName("questionaireDetail")
    var questionaireDetail: ArrayList<QuestionaireDetails>?,

    @SerializedName("PolicyBannerDetail")
    var bannerDetail: BannerDetail?,

    @SerializedName("sumAssuredAmount")
    var sumAssuredAmount : String?,

    @SerializedName("displaySumAssuredAmount")
    var displaySumAssuredAmount : String?,

    @SerializedName("TermsAndConditions")
    var termsAndConditions : String?

    ) : Parcelable
