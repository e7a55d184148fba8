/*
 * Defines the JSON body for creating a customer profile. Gson writes each Kotlin property under
 * the exact key named in its @SerializedName annotation.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Keys such as RefferalID and IscustomerQuestinere are sent with exactly these spellings, so a
 * property can be renamed without changing the JSON as long as its annotation stays.
 * isCustomerQuestinere and isExisting are Int, so they go out as numbers.
 */
data class CreateProfile(
    @SerializedName("SourceRefID")
    val sourceRefID: String,
    @SerializedName("CustRefID")
    val custRefID: String,
    @SerializedName("CustomerFullName")
    val customerFullName: String,
    @SerializedName("MobileNumber")
    val mobileNumber: String,
    @SerializedName("Gender")
    val gender: String,
    @SerializedName("EmailId")
    val email: String,
    @SerializedName("Language")
    val language: String,
    @SerializedName("Lat")
    val lat: Double,
    @SerializedName("Lng")
    val lng: Double,
    @SerializedName("ENotificationKey")
    val eNotificationKey: String,
    @SerializedName("IscustomerQuestinere")
    val isCustomerQuestinere: Int,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("IsExisting")
    val isExisting: Int,
    @SerializedName("ClientDetails")
    val clientDetails: ClientDetails,
    @SerializedName("RefferalID")
    val refferalID: String,
    @SerializedName("CampaignId")
    val campaignId: String
)
