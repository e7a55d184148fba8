/*
 * Gson wrapper that pairs a success flag and a message with a BankCard under the Data key.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class UploadSMSObjectResponse(

	@field:SerializedName("Data")
	val data: BankCard,

	@field:SerializedName("Message")
	val message: String,

	@field:SerializedName("Success")
	val success: Boolean
)
