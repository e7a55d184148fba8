/*
 * Wraps a Gson-parsed server reply as a success flag, a message and a getAllservice payload under
 * Data.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class GetAllHSServicesResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Data")
    val data: getAllservice
)
