/*
 * Holds a postal address and email as non-null Strings that Gson writes under camelCase keys
 * matching the property names.
 */
package com.wellevo.tvamapp.garraNia.model.request

import com.google.gson.annotations.SerializedName

/**
 * pinCode is a String, so leading zeros are kept when serialized.
 */
data class AdditionalDetails(
    @SerializedName("addressLine1")
    val addressLine1: String,
    @SerializedName("addressLine2")
    val addressLine2: String,
    @SerializedName("pinCode")
    val pinCode: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("emailId")
    val emailId: String
)
