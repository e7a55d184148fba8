/*
 * Holds a response envelope mapped by Gson, pairing a success flag and message with the
 * saved-greeting payload in data.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class InitialGreetingResponseModel(
    @SerializedName("success") var success: Boolean? = false,
    @SerializedName("data") var data: SaveInitialGreetingsResponseModel = SaveInitialGreetingsResponseModel(),
    @SerializedName("message") var message: String? = "",
)
