/*
 * Required client type and version, nested in NudgeCardRequest as its requestor object.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class Requestor(
    @SerializedName("clientType") val clientType: String,
    @SerializedName("clientVersionNum") val clientVersionNum: String
)
