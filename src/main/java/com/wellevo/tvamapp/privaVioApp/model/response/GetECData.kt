/*
 * Bundles optional ECConsultation, Insurance and PaymentDetails sections, the IsEConsultation and
 * IsInsurance Boolean flags, and nullable customer, bank and loan reference strings.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel write and read code from the constructor properties, so each nested
 * section type has to be one that Parcelize can write.
 */
@Parcelize
data class GetECData(
    @SerializedName("ECConsultation") val eCConsultation: ECConsultation?,
    @SerializedName("Insurance") val insurance: Insurance?,
    @SerializedName("PaymentDetails") val paymentDetails: PaymentDetails?,
    @SerializedName("TvamCustomerId") val tvamCustomerId: String?,
    @SerializedName("IsEConsultation") val isEConsultation: Boolean,
    @SerializedName("IsInsurance") val isInsurance: Boolean,
    @SerializedName("BankCode") val BankCode: String?,
    @SerializedName("LoanReferenceNumber") val loanReferenceNumber: String?
) : Parcelable
