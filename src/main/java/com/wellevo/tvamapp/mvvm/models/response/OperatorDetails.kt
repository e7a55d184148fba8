/*
 * Gson model of one operator with name, URL and icon, all declared non-null and with no Room
 * annotations.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class OperatorDetails(
    @SerializedName("OperatorID")
    val operatorID: String,
    @SerializedName("OperatorName")
    val operatorName: String,
    @SerializedName("URL")
    val url: String,
    @SerializedName("Icon")
    val icon: String
)
