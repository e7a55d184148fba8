/*
 * Gson fills this payment status reply from the Success, Data and Message keys.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson skips the constructor, so missing keys give false or null despite the non-null types.
 */
data class TvamPaymentStatusCheckResponse (
    @field:SerializedName("Success")
    val success : Boolean,
    @field:SerializedName("Data")
    val data : TvamPaymentStatusCheckResponseData,
    @field:SerializedName("Message")
    val message : String

)
