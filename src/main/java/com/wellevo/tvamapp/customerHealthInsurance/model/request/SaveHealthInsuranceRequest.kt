/*
 * Builds the body for saving a health insurance policy: source and customer references, the chosen
 * policy, covered family members, and additional, nominee, declaration, guardian, referrer and
 * payment details, all keyed for Gson by their annotations. The nested classes describe the member
 * list and the payment block, whose optional UPI section is itself a nested object.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import com.wellevo.tvamapp.garraNia.model.request.AdditionalDetails
import com.wellevo.tvamapp.garraNia.model.request.DeclarationDetails
import com.wellevo.tvamapp.garraNia.model.request.NomineeDetails
import com.google.gson.annotations.SerializedName

/**
 * Guardian and referrer details may be null while the other fields are required; the member list
 * goes out under the key familyDetails, not its property name.
 */
data class SaveHealthInsuranceRequest(
    @SerializedName("SourceRefID")
    val SourceRefID: String,

    @SerializedName("CustRefID")
    val CustRefID: String,

    @SerializedName("PolicyFor")
    val PolicyFor: String,

    @SerializedName("PolicyID")
    val PolicyID: String,

    @SerializedName("familyDetails")
   val familyMemberIds: ArrayList<FamilyDetail>,

    @SerializedName("AdditionalDetails")
    val additionalDetails: AdditionalDetails,

    @SerializedName("NomineeDetails")
    val nomineeDetails: NomineeDetails,

    @SerializedName("customerDeclaration")
    val customerDeclaration: List<DeclarationDetails?>,

    @SerializedName("customerGuardianDetails")
    val customerGuardianDetails: CustomerGuardianDetails?,

    @SerializedName("Locale")
    val locale: String,

    @SerializedName("paymentDetails")
    val paymentDetails: PaymentDetailsData,

    @SerializedName("ReferrerDetails")
    val referrerDetails: InsuranceReferrerDetails?,


)
{
    /**
     * Each entry wraps only a member ID, so the family list serializes as an array of objects with
     * a MemberID key.
     */
    class FamilyDetail(
        @SerializedName("MemberID")
        val memberID:String?,
    )



    class UpiRequestDetailsData(
        @SerializedName("payeeName")
        val payeeName:String?,
        @SerializedName("paymentType")
        val paymentType:String?,
        @SerializedName("payeePaymentAddress")
        val payeePaymentAddress:String?,
        @SerializedName("merchantCatcode")
        val merchantCatcode:String?,
        @SerializedName("payerMobileno")
        val payerMobileno:String?,
        @SerializedName("payerPaymentAddress")
        val payerPaymentAddress:String?,
        @SerializedName("paymentTypeCategory")
        val paymentTypeCategory:String?,
        @SerializedName("remarks")
        val remarks:String?,
        @SerializedName("payerName")
        val payerName:String?,
    )

    /**
     * Every payment field is nullable; by default Gson leaves out the uPIRequestDetails key when
     * upiRequestDetails is null.
     */
    class PaymentDetailsData(
        @SerializedName("ChannelCode")
        val ChannelCode:String?,
        @SerializedName("ServiceName")
        val serviceName:String?,
        @SerializedName("GatewayType")
        val gatewayType:String?,
        @SerializedName("uPIRequestDetails")
        val upiRequestDetails:UpiRequestDetailsData?,

    )


}
