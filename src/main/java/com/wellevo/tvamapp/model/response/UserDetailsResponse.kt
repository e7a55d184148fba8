/*
 * Holds a Gson-mapped reply with Success, Data and Message keys, where Data is parsed into
 * CardDetailsResponseData from the cardDetailsResponse package.
 */
package com.wellevo.tvamapp.model.response

import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseData
import com.google.gson.annotations.SerializedName

data class UserDetailsResponse(
    @SerializedName("Success")val success: Boolean,
    @SerializedName("Data")val cardDetailsResponseData: CardDetailsResponseData,
    @SerializedName("Message")val message: String
)
