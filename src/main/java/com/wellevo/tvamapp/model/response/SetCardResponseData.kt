/*
 * Wraps a card-setting JSON reply, where a null "Data" value is accepted because the field is
 * nullable.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class SetCardResponseData(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: String?,
    @SerializedName("Message")
    val message: String
)
