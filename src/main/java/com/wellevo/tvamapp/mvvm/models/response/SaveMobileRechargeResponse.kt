/*
 * Gson maps a reply's Success flag, Message text and nested Data object, read as
 * MobileRechargeData.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class SaveMobileRechargeResponse(

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Data")
    val data: MobileRechargeData,

    @SerializedName("Message")
    val message: String
)
