/*
 * Gson fills these fields from a reply's capitalised Success, Data and Message JSON keys.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class CreatePaymentRefRecordResponse(
    @SerializedName("Success")val success: Boolean,
    @SerializedName("Data")val data: String,
    @SerializedName("Message")val message: String
)
