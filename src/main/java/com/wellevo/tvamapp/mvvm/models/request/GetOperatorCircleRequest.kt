/*
 * Holds a mobile number, which Gson writes under the key mobileNumber.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class GetOperatorCircleRequest(
    @SerializedName("mobileNumber")
    val mobileNo: String
)
