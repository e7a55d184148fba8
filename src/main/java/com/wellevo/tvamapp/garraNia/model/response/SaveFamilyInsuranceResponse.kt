/*
 * Wraps a family insurance save result as a success flag, a typed FamilyInsurancePaymentData
 * payload and a message.
 */
package com.wellevo.tvamapp.garraNia.model.response

import com.google.gson.annotations.SerializedName

class SaveFamilyInsuranceResponse(
    @SerializedName(value= "Success") val success: Boolean,
    @SerializedName(value= "Data") val data: FamilyInsurancePaymentData,
    @SerializedName(value= "Message") val message: String
)
