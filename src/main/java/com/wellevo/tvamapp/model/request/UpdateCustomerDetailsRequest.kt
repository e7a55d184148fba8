package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * The customer's details and notification token, sent to updateCustomerDetails; keys as in
 * CreateProfile.
 */
data class UpdateCustomerDetailsRequest(
    @SerializedName("SourceRefID") val sourceRefID: String,
    @SerializedName("CustRefID") val custRefID: String,
    @SerializedName("CustomerFullName") val customerFullName: String,
    @SerializedName("MobileNumber") val mobileNumber: String,
    @SerializedName("Gender") val gender: String,
    @SerializedName("EmailId") val emailId: String,
    @SerializedName("Language") val language: String,
    @SerializedName("Lat") val latitude: Double,
    @SerializedName("Lng") val longitude: Double,
    @SerializedName("ENotificationKey") val notificationToken: String,
    @SerializedName("FamilySaveYN") val familySaveYN: Int,
    @SerializedName("WalletCheckYN") val walletCheckYN: Int,
    @SerializedName("dob") val DOB: String,
    @SerializedName("ClientDetails") val clientDetails: ClientDetails,
    @SerializedName("StateId") val stateId: String,
    @SerializedName("CityID") val cityID: String
)
