/*
 * Gson wrapper for a VPA verification reply; Data and ErrorCode may be null, while Message and
 * Success are typed non-null.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class TvamVerifyVPAResponse(

    @SerializedName("Data")
    val data: TvamVerifyVPAResponseData?,
    @SerializedName("ErrorCode")
    val errorCode: String?,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val success: Boolean
)
