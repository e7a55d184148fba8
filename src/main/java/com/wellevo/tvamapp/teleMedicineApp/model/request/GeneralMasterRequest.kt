/*
 * Sends the language and doctor type filters under the capitalised JSON keys shown.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

data class GeneralMasterRequest(

	@SerializedName("LanguageType")
	val LanguageType: String?,

	@SerializedName("DoctorType")
	val DoctorType: String?
)
