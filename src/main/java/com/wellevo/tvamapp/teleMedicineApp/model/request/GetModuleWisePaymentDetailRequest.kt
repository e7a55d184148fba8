/*
 * Gson writes these three nullable strings under camelCase keys that match the property names,
 * unlike the capitalized keys in the neighbouring requests.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

data class GetModuleWisePaymentDetailRequest(

	@field:SerializedName("tvamCustId")
	val tvamCustId: String?,

	@field:SerializedName("tvamRefNumber")
	val tvamRefNumber: String?,

	@field:SerializedName("moduleName")
	val moduleName: String?
)
