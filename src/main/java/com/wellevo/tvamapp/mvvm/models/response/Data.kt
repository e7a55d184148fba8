/*
 * Holds the single ReferenceId string returned in a response payload.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ReferenceId")
    val referenceId: String
)
