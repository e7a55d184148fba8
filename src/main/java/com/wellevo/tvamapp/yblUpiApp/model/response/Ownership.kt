/*
 * Gson model holding one nullable type string read from key "type".
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class Ownership(
    @SerializedName("type")
    val type: String?
)
