/*
 * Gson envelope whose "Data" key holds an array of CustomerMasterData entries, plus message and
 * success.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class GetCustomerMasterResponse(
    @SerializedName("Data")
    val Data:ArrayList<CustomerMasterData>,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Success")
    val Success: Boolean
)
