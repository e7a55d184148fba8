/*
 * Carries the booking and customer details that come back from a family insurance save, as the
 * Data object nested in SaveFamilyInsuranceResponse.
 */
package com.wellevo.tvamapp.garraNia.model.response

import com.google.gson.annotations.SerializedName

data class FamilyInsurancePaymentData(
    @SerializedName(value= "BookingId") val bookingId: String,
    @SerializedName(value= "ServiceName") val serviceName: String,
    @SerializedName(value= "Amount") val amount: Double,
    @SerializedName(value= "CustomerFirstName") val customerFirstName: String,
    @SerializedName(value= "CustomerEmailID") val customerEmail: String,
    @SerializedName(value= "CustomerMobileNo") val customerMobileNumber: String,
    @SerializedName(value= "CustomerLastName") val customerLastName: String,
    @SerializedName(value= "PaymentRefNo") val paymentRefNo: String
)
