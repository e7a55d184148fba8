/*
 * Gson maps a reply's Success, Message and Data keys, and Data goes into the
 * tellusScreenResponseData field.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class TellusScreenUserDetailsResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Data")
    val tellusScreenResponseData: TellusScreenUserDetailsResponseData,

    @SerializedName("Message")
    val message: String

)
