/*
 * Wraps the profile reply with family details, mapping the Data, Message and Success JSON keys
 * through Gson.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class GetProfileDataWithFamilyDetailsResponse(
        @SerializedName("Data")
        val data: GetProfileDataWithFamilyDetailsResponseData,
        @SerializedName("Message")
        val message: String,
        @SerializedName("Success")
        val success: Boolean
)
