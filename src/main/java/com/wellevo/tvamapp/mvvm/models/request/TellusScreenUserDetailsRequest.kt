/*
 * Holds one user's profile, referral, campaign and location fields as a Gson-serialized request
 * body with a nested ClientInformation object.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.wellevo.tvamapp.model.request.ClientInformation
import com.google.gson.annotations.SerializedName

data class TellusScreenUserDetailsRequest(
    @SerializedName("sourceRefID")
    val sourcerefID: String,
    @SerializedName("custRefID")
    val custrefID: String,
    @SerializedName("customerFullName")
    val customerfullName: String,
    @SerializedName("mobileNumber")
    val mobilenumber: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("emailId")
    val emailid: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("eNotificationKey")
    val enotificationKey: String,
    @SerializedName("isExisting")
    val isExisting: Int,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("clientInformation")
    val clientInformation: ClientInformation,
    @SerializedName("refferalID")
    val refferaliD: String,
    @SerializedName("campaignId")
    var campaignid: String,
    @SerializedName("Lat")
    val lat: Double,
    @SerializedName("Lng")
    val lng: Double
)
