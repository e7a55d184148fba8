/*
 * Gson serializes the four nullable identifiers under the capitalized keys in their annotations,
 * so the JSON names differ from the Kotlin property names.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

data class GetBookedConsultationStatusRequest(

	@field:SerializedName("SourceRefId")
	val sourceRefId: String?,

	@field:SerializedName("TvamCustId")
	val tvamCustId: String?,

	@field:SerializedName("ConsultationId")
	val consultationId: String?,

	@field:SerializedName("TvamConsultationId")
	val tvamConsultationId: String?
)
