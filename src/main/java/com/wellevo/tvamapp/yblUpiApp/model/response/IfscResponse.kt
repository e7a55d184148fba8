/*
 * Gson model of an IFSC reply wrapping one bank record, with a success flag, message and error
 * code.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class IfscResponse(
    @SerializedName("Success")
    val success: Boolean?,
    @SerializedName("Data")
    val data: IfscBankObject?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ErrorCode")
    val errorCode: Int
)
