/*
 * Carries the JSON "ServiceList" value as a single Int.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class BankAccountList(
    @SerializedName("ServiceList")
    val serviceList: Int
)
