/*
 * Carries the parsed contacts plus the shown and total item counts; both counts are nullable, so a
 * reply may omit them.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class GetContactListResponseData(
    @SerializedName("Contacts")
    val contactDetails: ArrayList<GetContactListResponseDataDetails>,
    @SerializedName("ItemsShown")
    val itemsShown: Int?,
    @SerializedName("TotalItems")
    val totalItems: Int?
)
