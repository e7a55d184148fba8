/*
 * Carries a customer's UPI registration state and account list, filled by Gson from the
 * capitalised JSON keys named in each SerializedName.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only isRegistered is typed nullable here.
 */
data class GetCustomerUpiInfoResponseDetails(
    @SerializedName("IsRegistered")
    val isRegistered: Boolean?,

    @SerializedName("Status")
    val status: String,

    @SerializedName("StatusDesc")
    val statusDesc: String,

    @SerializedName("AccHolderName")
    val accHolderName: String,

    @SerializedName("AccList")
    val customerAccounts: ArrayList<CustomerAccounts>
)
