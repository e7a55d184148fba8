/*
 * Gson maps a reply's capitalized Data, Message and Success keys onto these fields.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class SaveBankResponse(

    @SerializedName("Data")
    val data: String,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Success")
    val success: Boolean
)
