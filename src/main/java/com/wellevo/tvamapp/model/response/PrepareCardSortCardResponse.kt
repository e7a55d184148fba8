/*
 * Holds a server reply: a success flag, a message, and the Data payload kept as a raw string.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by reflection, so message can still be null despite its type.
 */
data class PrepareCardSortCardResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Data")
    val cardResponseDetails: String?,

    @SerializedName("Message")
    val message: String
)
