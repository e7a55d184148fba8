/*
 * Top-level bank account reply: a success flag, a message, and the nested payload read from
 * "Data".
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class BankAccountResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Data")
    val data: BankAccountResponseData
)
