package com.wellevo.tvamapp.privaVioApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by the SerializedName keys; a missing "Success" reads as false, and Data may
 * be null.
 */
data class GetECAndInsuranceDetailsForJLGCustomerResponse(
	@SerializedName("Data") val Data: GetECData?,
	@SerializedName("Message") val Message: String?,
	@SerializedName("Success") val Success: Boolean,
	@SerializedName("ErrorCode") val ErrorCode: String?
)
