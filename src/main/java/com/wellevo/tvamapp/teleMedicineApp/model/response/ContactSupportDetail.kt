/*
 * Holds the support phone number and availability text parsed from JSON by Gson; either may be
 * null.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

data class ContactSupportDetail(
    @SerializedName("PhoneNumber")
    val phoneNumber: String?,
    @SerializedName("Availibility")
    val availibility: String?,
)
