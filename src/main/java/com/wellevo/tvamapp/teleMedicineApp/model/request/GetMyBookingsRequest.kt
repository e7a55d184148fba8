/*
 * Gson writes the two identifiers under capitalized keys but writes pageNumber and itemsPerPage in
 * camelCase, so the key style is mixed within one body.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

data class GetMyBookingsRequest(

	@field:SerializedName("SourceRefId")
	val sourceRefId: String?,

	@field:SerializedName("TvamCustId")
	val tvamCustId: String?,

	@field:SerializedName("pageNumber")
	val pageNumber: Int?,

	@field:SerializedName("itemsPerPage")
	val itemsPerPage: Int?
)
