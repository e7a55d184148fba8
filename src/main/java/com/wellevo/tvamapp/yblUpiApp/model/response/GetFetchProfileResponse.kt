/*
 * Holds a fetched profile's reference numbers, accounts and status, mapped by Gson from the JSON
 * keys given in each SerializedName.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Key casing is mixed, as "Status" beside "statusDesc", and Gson matches each key exactly.
 */
data class GetFetchProfileResponse(
    @SerializedName("yblRefNo")
    val yblRefNo: String,
    @SerializedName("regRefId")
    val regRefId: String,
    @SerializedName("accList")
    val accList: ArrayList<AccountList>,
    @SerializedName("Status")
    val Status: String,
    @SerializedName("statusDesc")
    val statusDesc: String,
    @SerializedName("accHolderName")
    val accHolderName: String,

    )
