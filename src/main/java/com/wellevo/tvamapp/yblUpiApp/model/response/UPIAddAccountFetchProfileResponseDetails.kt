/*
 * Holds a fetched UPI profile parsed from JSON by Gson, with SerializedName mapping each
 * capitalized key to a property.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * The Account key fills one CustomerAccounts object and the CustomerAccounts key fills a list of
 * them.
 */
data class UPIAddAccountFetchProfileResponseDetails(
    @SerializedName("Status")
    val status: String,

    @SerializedName("StatusDesc")
    val statusDesc: String,

    @SerializedName("AccHolderName")
    val accHolderName: String,

    @SerializedName("CreatedDateTime")
    val createdDateTime: String,

    @SerializedName("Account")
    val customerAccounts: CustomerAccounts,

    @SerializedName("CustomerAccounts")
    val customerAccountsList: ArrayList<CustomerAccounts>
)
