/*
 * Holds one hospital's name, address and icon string, each nullable, so a missing JSON key reads
 * as null.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

data class GetNetworkHospitalResponseData(
    @SerializedName("HospitalName")
    val hospitalName : String?,
    @SerializedName("HospitalAddress")
    val hospitalAddress : String?,
    @SerializedName("HospitalIcon")
    val hospitalIcon : String?
)
