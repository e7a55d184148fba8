/*
 * Gson model for a details reply whose Success flag and Data payload are nullable, while Message
 * is declared as a non-null String.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import com.google.gson.annotations.SerializedName

data class GetPrivaVioDetailsResponse(
	@SerializedName("Success") val success: Boolean?,
	@SerializedName("Data") val getPrivaVioDetailsResponseData: GetPrivaVioDetailsResponseData?,
	@SerializedName("Message") val message: String
)
