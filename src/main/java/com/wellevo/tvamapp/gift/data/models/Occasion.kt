/*
 * Maps one occasion entry by ID and name, defaulting to 0 and an empty name.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class Occasion(
    @SerializedName("occasionID") var occasionID: Int? = 0,
    @SerializedName("occasionName") var occasionName: String? = "",
    )
