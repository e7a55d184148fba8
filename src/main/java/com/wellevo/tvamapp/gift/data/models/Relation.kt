/*
 * Relation option as an ID and name, defaulting to 0 and an empty string.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class Relation(
    @SerializedName("relationID")
    var relationID: Int? = 0,

    @SerializedName("relationName")
    var relationName: String? = "",
)
