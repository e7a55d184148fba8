/*
 * Models a biller card reply parsed by Gson, mapping its capitalized JSON keys to success, data,
 * message and error code.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillerCardResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Data") val data: BillerCardData,
    @SerializedName("Message") val message: String,
    @SerializedName("ErrorCode") val errorCode: String
)
