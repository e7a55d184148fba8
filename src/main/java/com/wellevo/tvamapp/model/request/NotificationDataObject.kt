package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are the capitalised Name and Value.
 */
data class NotificationDataObject(
    @SerializedName("Name") val name: String,
    @SerializedName("Value") val value:String
)
