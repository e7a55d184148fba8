/*
 * Describes one insurance policy card, filled by Gson from the JSON keys named in its annotations.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other card classes in this package, it does not implement Parcelable, so it cannot be
 * put into an Intent or Bundle as a Parcelable.
 */
class InsuranceCards(@field:SerializedName("CardTitle") val cardTitle: String,
                     @field:SerializedName("CardImg") val cardImg:String,
                     @field:SerializedName("InsuranceStartDate") val insuranceStartDate:String,
                     @field:SerializedName("InsuranceEndDate") val insuranceEndDate:String,
                     @field:SerializedName("PolicyNo") val policyNo:String,
                     @field:SerializedName("PolicyType") val policyType:String,
                     @field:SerializedName("Status") val status:String,
                     @field:SerializedName("IsPolicyDownload") val isPolicyDownload:Boolean,
                     @field:SerializedName("Amount") val amount:String,
                     @field:SerializedName("ButtonText") val buttonText:String,
                     @field:SerializedName("PolicyPDFURL") val policyPDFURL:String,
                     @field:SerializedName("InsuranceFor") val insuranceFor:String
                     ) {
}
