/*
 * Wraps invite referral content as InviteData with the same Data, ErrorCode, Message and Success
 * keys as GetRecentlyPaidTransactionResponse.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class GetUPIInviteReferralContentResponse(

    @SerializedName("Data")
    val data: InviteData,

    @SerializedName("ErrorCode")
    val errorCode: Int,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Success")
    val success: Boolean

)
