/*
 * Identifies the calling client by type and version string, nested inside PrepareSortCardRequest
 * and SearchCardRequest.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class Requestor(
    @SerializedName("ClientType")
    val clientType: String,
    @SerializedName("ClientVersionNum")
    val clientVersionNum: String
)
