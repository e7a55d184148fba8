/*
 * Gson reads a contact list reply into this envelope of a success flag, a message and one
 * GetContactListResponseData page.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class GetContactListDetailsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: GetContactListResponseData,
    @SerializedName("Message")
    val message: String
)
