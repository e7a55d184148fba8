/*
 * Defines the JSON body, mapped by Gson, that saves an e-consultation. The outer request carries
 * customer, doctor and booking fields and always embeds one payment block. That payment block may
 * in turn carry UPI details. Each @SerializedName fixes the key sent on the wire apart from the
 * Kotlin name, so renaming a property leaves the JSON unchanged, but editing a key string changes
 * what the server receives.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Nearly every member is nullable, and under Gson's default settings null values are dropped from
 * the JSON rather than written as null. Yes/no values come in two forms: isPrimaryCustomer and
 * isPaidByAgent are strings, while IsRegistratered and bookConsultation are Boolean, so callers
 * must pass the type each key expects. Keys such as familyMemeberId and isRegistratered go out
 * exactly as spelled here.
 */
data class SaveEConsultationRequest(
        @SerializedName("sourceRefId") val sourceRefId: String?,
        @SerializedName("tvamCustId") val tvamCustId: String?,
        @SerializedName("TvamRefNo") val tvamRefNo: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("doctorId") val doctorId: String?,
        @SerializedName("doctorName") val doctorName: String?,
        @SerializedName("isPrimaryCustomer") val isPrimaryCustomer: String?,
        @SerializedName("familyMemeberId") val familyMemberId: String?,
        @SerializedName("isPaidByAgent") val isPaidByAgent: String?,
        @SerializedName("language") val language: String?,
        @SerializedName("isRegistratered") val IsRegistratered: Boolean?,
        @SerializedName("paymentDetails") val paymentDetails: PaymentDetailsData,
        @SerializedName("BookConsultation") val bookConsultation: Boolean?,
        @SerializedName("Locale") val locale: String?,
        @SerializedName("ConsultationId") val consultationId: String?,
        @SerializedName("doctorSpecialityCode") val doctorSpecialityCode: String?) {

    /**
     * This is a nested class, not an inner one, so it is built as
     * SaveEConsultationRequest.PaymentDetailsData with no outer instance. It is a plain class, so
     * it gets no generated equals or toString. All money fields are Long, and the code sets no
     * unit for them and no relation between them.
     */
    class PaymentDetailsData(@SerializedName("ChannelCode") val ChannelCode: String?,
                             @SerializedName("ServiceName") val serviceName: String?,
                             @SerializedName("GatewayType") val gatewayType: String?,
                             @SerializedName("couponCode") val couponCode: String?,
                             @SerializedName("amount") val amount: Long?,
                             @SerializedName("discount") val discount: Long?,
                             @SerializedName("additionalTaxes") val additionalTaxes: Long?,
                             @SerializedName("additionalCharges") val additionalCharges: Long?,
                             @SerializedName("tvamAdvance") val tvamAdvance: Long?,
                             @SerializedName("invoiceAmount") val invoiceAmount: Long?,
                             @SerializedName("totalAmount") val totalAmount: Long?,
                             @SerializedName("tvamAdvanceUsed") val tvamAdvanceUsed: Long?,
                             @SerializedName("uPIRequestDetails") val upiRequestDetails: UpiRequestDetailsData?) {}

    /**
     * Optional UPI block set through upiRequestDetails. Like the payment class, it is nested and
     * plain, and any of its fields may be null.
     */
    class UpiRequestDetailsData(@SerializedName("payeeName") val payeeName: String?,
                                @SerializedName("paymentType") val paymentType: String?,
                                @SerializedName("payeePaymentAddress") val payeePaymentAddress: String?,
                                @SerializedName("merchantCatcode") val merchantCatcode: String?,
                                @SerializedName("payerMobileno") val payerMobileno: String?,
                                @SerializedName("payerPaymentAddress") val payerPaymentAddress: String?,
                                @SerializedName("paymentTypeCategory") val paymentTypeCategory: String?,
                                @SerializedName("remarks") val remarks: String?,
                                @SerializedName("payerName") val payerName: String?) {}

}
