/*
 * Carries a service-type complaint's participation type, reason and BlrId, all nullable, which
 * Gson writes under the annotated capitalised keys.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class RegisterServiceTypeComplaintRequest(
    @SerializedName("ParticipationType")
    val participationType: String?,
    @SerializedName("ServReason")
    val servReason: String?,
    @SerializedName("BlrId")
    val blrId: String?
)
