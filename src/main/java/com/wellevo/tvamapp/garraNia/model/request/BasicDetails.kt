/*
 * Carries a person's basic profile as seven strings, each written by Gson under its annotated JSON
 * key.
 */
package com.wellevo.tvamapp.garraNia.model.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are required, non-null Strings.
 */
data class BasicDetails(
  @SerializedName("familyMemID") val familyMemID:String,
  @SerializedName("fullName") val fullName:String,
  @SerializedName("mobileNo") val mobileNo:String,
  @SerializedName("emailID") val emailID:String,
  @SerializedName("dob") val dob:String,
  @SerializedName("gender") val gender:String,
  @SerializedName("relationToAgent") val relationToAgent:String)
