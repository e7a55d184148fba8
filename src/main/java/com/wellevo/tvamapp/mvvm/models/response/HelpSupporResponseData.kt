/*
 * Gson model for the Data payload of HelpSupportResponse, holding the list of service entries.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class HelpSupporResponseData(
    @SerializedName("ServiceList")
    val serviceList: ArrayList<HelpSupportServiceList>)
