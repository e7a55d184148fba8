/*
 * Gson envelope for an insurance status check. Unlike the software update envelope, its Data
 * payload is declared non-null here.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class TvamCustomerInsuranceStatusCheckResponse(

    @SerializedName(value = "Success")
    val success: Boolean,

    @SerializedName(value = "Data")
    val data: TvamCustomerInsuranceStatusCheckResponseData,

    @SerializedName(value = "Message")
    val message: String,

)
