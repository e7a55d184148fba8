/*
 * Gson model of a profile-fetch reply: a success flag, the profile details under Data, and a
 * message.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class GetUpiAddAccountFetchProfileResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: UPIAddAccountFetchProfileResponseDetails,
    @SerializedName("Message")
    val message: String
)
