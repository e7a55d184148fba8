/*
 * Carries an address plus an email as strings for Gson to serialize under the annotated keys.
 */
package com.wellevo.tvamapp.garraNia.model.request

import com.google.gson.annotations.SerializedName

/**
 * Its email key is "EmailID", with a capital E.
 */
data class CustomerAdditionalDetails(
  @SerializedName("addressLine1") val addressLine1:String,
  @SerializedName("addressLine2") val addressLine2:String,
  @SerializedName("pinCode") val pinCode:String,
  @SerializedName("city") val city:String,
  @SerializedName("district") val district:String,
  @SerializedName("state") val state:String,
  @SerializedName("EmailID") val EmailID:String)
