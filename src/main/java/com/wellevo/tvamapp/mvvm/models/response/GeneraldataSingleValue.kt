/*
 * A reduced form of Generaldata that keeps only the Value and MasID keys.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class GeneraldataSingleValue(
    @SerializedName("Value")
    val value: String,
    @SerializedName("MasID")
    val masID: String
)
