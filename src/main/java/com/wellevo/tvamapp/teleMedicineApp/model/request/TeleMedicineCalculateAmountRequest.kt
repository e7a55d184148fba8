package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson sends the exact key names, mixed casing and familyMemeberId included; isPrimaryCustomer
 * travels as a string while IsCancelledByWellevo is a boolean.
 */
data class TeleMedicineCalculateAmountRequest(
    @SerializedName("tvamRefNo")
    val tvamRefNo: String?,

    @SerializedName("tvamCustId")
    val tvamCustId: String?,

    @SerializedName("doctorId")
    val doctorId: String?,

    @SerializedName("isPrimaryCustomer")
    val isPrimaryCustomer: String?,

    @SerializedName("familyMemeberId")
    val familyMemeberId: String?,

    @SerializedName("DoctorName")
    val doctorName: String?,

    @SerializedName("Type")
    val type: String?,

    @SerializedName("IsCancelledByWellevo")
    val isCancelledByWellevo: Boolean?,

    @SerializedName("ConsultationId")
    val consultationId: String?,

    @SerializedName("bookingstatus")
    val bookingstatus: String?,

    @SerializedName("locale")
    val locale: String?
)
