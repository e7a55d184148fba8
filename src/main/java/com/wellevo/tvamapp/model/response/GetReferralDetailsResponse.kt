/*
 * Gson target for the referral reply: a success flag, a message and the referrer data under the
 * Data key.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class GetReferralDetailsResponse(
    @SerializedName("Data")
    val Data: ReferrerData,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
