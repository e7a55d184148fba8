/*
 * Gson fills one of these per JSON entry by the SerializedName keys. Implementing Serializable
 * lets whole instances be put into Intent or Bundle extras.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class CustomerMasterData(
    @SerializedName("CreatedDate")
    val CreatedDate: String,
    @SerializedName("ID")
    val ID: String,
    @SerializedName("IsActive")
    val IsActive: String,
    @SerializedName("MasID")
    val masID: String,
    @SerializedName("Type")
    val Type: String,
    @SerializedName("Value")
    val value: String
) : java.io.Serializable
