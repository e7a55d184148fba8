/*
 * Builds the JSON body asking for one page of a customer's recent recharges, with the customer
 * given by ID, email, mobile number and name.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models

import com.google.gson.annotations.SerializedName

/**
 * Only custMobileNo may be null, and Gson leaves null fields out of the JSON by default.
 */
data class RecentRechargesRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("itemsPerPage")
    val itemsPerPage: Int,
    @SerializedName("custEmailID")
    val custEmailID: String,
    @SerializedName("custMobileNo")
    val custMobileNo: String?,
    @SerializedName("custName")
    val custName: String
)
