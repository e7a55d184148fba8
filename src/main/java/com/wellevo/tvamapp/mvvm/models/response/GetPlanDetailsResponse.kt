/*
 * Gson model for the plan details reply, wrapping the plans and mobile number under Data.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class GetPlanDetailsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: GetPlanDetailsDataResponse,
    @SerializedName("Message")
    val message: String
)
