/*
 * Smallest Gson envelope: only a success flag and a message, with data-class value equality.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class TvamCommonResponse(

    @SerializedName(value = "Success")
    val success: Boolean,

    @SerializedName(value = "Message")
    val message: String
)
