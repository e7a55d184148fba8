/*
 * Holds one row of general data that Gson parses from five string keys: ID, MasID, Value, MasDec
 * and Type.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class Generaldata(
    @SerializedName("ID")
    val id: String,
    @SerializedName("MasID")
    val masID: String,
    @SerializedName("Value")
    val value: String,
    @SerializedName("MasDec")
    val masDec: String,
    @SerializedName("Type")
    val type: String,
)
