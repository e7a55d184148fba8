/*
 * Describes a payment-log record as a flat set of nullable customer, booking, amount, agent and
 * coupon fields that Gson maps to and from JSON through each field's SerializedName key. The only
 * nested value is the UPI details object, typed as SaveEConsultationRequest.UpiRequestDetailsData.
 * With a default Gson instance, any field left null is omitted from the output.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come only from the annotation strings, which mix casing ("Discount",
 * "uPIRequestDetails") and do not always match the property names. Renaming a property leaves the
 * JSON unchanged, while editing an annotation string changes the key written and read.
 */
data class LogTelePaymentRequestDetailsRequest(
    @SerializedName("customerId"       ) val customerId       : String?,
    @SerializedName("firstName"        ) val firstName        : String?,
    @SerializedName("lastName"         ) val lastName         : String?,
    @SerializedName("mobileNo"         ) val mobileNo         : String?,
    @SerializedName("emailId"          ) val emailId          : String?,
    @SerializedName("bookingId"        ) val bookingId        : String?,
    @SerializedName("amount"           ) val amount           : Double?,
    @SerializedName("serviceName"      ) val serviceName      : String?,
    @SerializedName("gatewayType"      ) val gatewayType      : String?,
    @SerializedName("tvamOrderRefno"   ) val tvamOrderRefno   : String?,
    @SerializedName("agentId"          ) val agentId          : String?,
    @SerializedName("agentName"        ) val agentName        : String?,
    @SerializedName("channelCode"      ) val channelCode      : String?,
    @SerializedName("Discount"         ) val discount         : Double?,
    @SerializedName("AdditionalTaxes"  ) val additionalTaxes  : Double?,
    @SerializedName("AdditionalCharges") val additionalCharges: Double?,
    @SerializedName("tvamAdvance"      ) val tvamAdvance      : Double?,
    @SerializedName("InvoiceAmount"    ) val invoiceAmount    : Double?,
    @SerializedName("TotalAmount"      ) val totalAmount      : Double?,
    @SerializedName("CouponCode"       ) val couponCode       : String?,
    @SerializedName("uPIRequestDetails") val upiRequest       : SaveEConsultationRequest.UpiRequestDetailsData?,
    @SerializedName("BookConsultation" ) val bookConsultation : Boolean?,
    @SerializedName("Locale"           ) val locale           : String?,
)
