/*
 * Holds the references for a teleconsultation status check. Gson writes the annotated keys, so
 * TvamOrderRefNo is sent as "tvamOrderRefNo" and locale as "Locale".
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

data class TeleconsultationStatusCheckRequest(
    @SerializedName(value = "tvamOrderRefNo")
    val TvamOrderRefNo: String?,

    @SerializedName(value = "tvamCustomerId")
    val TvamCustomerId: String?,

    @SerializedName(value = "bookingRefNo")
    val bookingRefNo: String?,

    @SerializedName(value = "Locale")
    val locale: String?
)
