/*
 * Wraps a network-hospital search reply, with Data holding a SearchNetworkHospitalResponse; only
 * message is declared nullable.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

data class GetNetworkHospitalResponse(
 @SerializedName("Success")
 val success : Boolean,
 @SerializedName("Data")
 val data : SearchNetworkHospitalResponse,
 @SerializedName("Message")
 val message : String?
)
