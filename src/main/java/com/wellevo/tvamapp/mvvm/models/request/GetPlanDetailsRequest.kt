/*
 * Gson request body for plan details; each property is sent under its annotated key, and amount is
 * sent as a whole number.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class GetPlanDetailsRequest(
    @field:SerializedName("mobileNo")
    val mobileNo: String,
    @field:SerializedName("customerId")
    val customerId: String,
    @field:SerializedName("operator")
    val operator: String,
    @field:SerializedName("circle")
    val circle: String,
    @field:SerializedName("amount")
    val amount: Int
)
