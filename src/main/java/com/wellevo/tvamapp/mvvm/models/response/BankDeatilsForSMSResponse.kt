/*
 * Wraps the bank-details reply: a Success flag, a Message and a nested Data payload.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class BankDeatilsForSMSResponse(
    @SerializedName("Data")
    val data: DataBankDetails,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
