/*
 * Holds three payment amounts as nullable strings, so any numeric parsing or arithmetic is left to
 * callers.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import com.google.gson.annotations.SerializedName

data class JLGPaymentDetail(
    @SerializedName("InsurancePremium")
    val InsurancePremium:String?,
    @SerializedName("OnlineDoctorConsultation")
    val OnlineDoctorConsultation:String?,
    @SerializedName("TotalAmount")
    val totalAmount:String?
)
