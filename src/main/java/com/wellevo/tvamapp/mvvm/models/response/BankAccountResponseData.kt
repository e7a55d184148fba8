/*
 * Nested payload whose "ServiceList" array is read as a list of BankAccountList items.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BankAccountResponseData(
    @SerializedName("ServiceList")
    val serviceList: ArrayList<BankAccountList>
)
