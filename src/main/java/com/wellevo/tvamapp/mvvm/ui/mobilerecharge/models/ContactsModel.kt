/*
 * Pairs a contact name with a phone number for Gson serialization.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models

import com.google.gson.annotations.SerializedName

data class ContactsModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
