/*
 * Gson request body whose JSON keys are capitalized (TvamCustId, Id, Locale), unlike its camelCase
 * properties.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import com.google.gson.annotations.SerializedName

data class GetPrivaVioDetailsRequest(
    @SerializedName("TvamCustId")
    val tvamCustId:String?,
    @SerializedName("Id")
    val id:String?,
    @SerializedName("Locale")
    val locale:String?
)
