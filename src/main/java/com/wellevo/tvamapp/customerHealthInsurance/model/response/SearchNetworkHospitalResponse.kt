/*
 * Holds network-hospital search results parsed by Gson, with the total item count and the number
 * of items shown.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

data class SearchNetworkHospitalResponse(
	@SerializedName("NetworkHospitals")
	val networkHospitals: ArrayList<GetNetworkHospitalResponseData>?,
	@SerializedName("TotalItems")
	val totalItems: Int?,
	@SerializedName("ItemsShown")
	val itemsShown: Int?
)
