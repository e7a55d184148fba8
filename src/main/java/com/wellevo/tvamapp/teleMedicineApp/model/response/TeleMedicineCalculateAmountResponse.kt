/*
 * Wraps the amount-calculation reply: a success flag, a message, an error code and the calculated
 * data taken from the "Data" key.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

data class TeleMedicineCalculateAmountResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val teleMedicineCalculateAmountData: TeleMedicineCalculateAmountData,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ErrorCode")
    val errorCode: String
)
