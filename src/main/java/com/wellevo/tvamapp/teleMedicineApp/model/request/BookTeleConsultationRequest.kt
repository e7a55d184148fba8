/*
 * Request body for booking a teleconsultation. Gson writes each property under the JSON key in its
 * annotation, so the sent name can differ from the Kotlin property name.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

data class BookTeleConsultationRequest(

	@SerializedName("sourceRefId")
	val sourceRefId: String?,

	@SerializedName("tvamCustId")
	val tvamCustId: String?,

	@SerializedName("isPrimaryCustomer")
	val isPrimaryCustomer: String?,

	@SerializedName("familyMemeberId")
	val familyMemberId: String?,

	@SerializedName("doctorId")
	val doctorId: String?,

	@SerializedName("doctorName")
	val doctorName: String?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("language")
	val language: String?
)
