/*
 * Gson fills this recharge status check result from a JSON envelope with Success, Data and Message
 * keys.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class MobileRechargeStatusCheckResponse(
        @SerializedName("Success")
        val success: Boolean,
        @SerializedName("Data")
        val rechargeData: MobileRechargStatuseData,
        @SerializedName("Message")
        val message: String
)
