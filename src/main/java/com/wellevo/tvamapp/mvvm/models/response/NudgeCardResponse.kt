/*
 * Gson maps a JSON object with Success, Data and Message keys onto this wrapper.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class NudgeCardResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: DataX,
    @SerializedName("Message")
    val message: String
)
