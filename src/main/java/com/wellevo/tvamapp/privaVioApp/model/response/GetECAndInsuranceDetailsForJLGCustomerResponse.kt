/*
 * Gson-parsed reply that wraps an optional GetECData payload with a non-null Success flag and
 * optional Message and ErrorCode strings.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import com.google.gson.annotations.SerializedName

data class GetECAndInsuranceDetailsForJLGCustomerResponse(
	@SerializedName("Data") val Data: GetECData?,
	@SerializedName("Message") val message: String?,
	@SerializedName("Success") val success: Boolean,
	@SerializedName("ErrorCode") val errorCode: String?
)
