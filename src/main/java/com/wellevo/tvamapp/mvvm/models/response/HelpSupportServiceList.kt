/*
 * One service entry, whose text Gson reads from the JSON key ServiceList.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class HelpSupportServiceList(
    @SerializedName("ServiceList")
    val serviceList: String
)
