/*
 * Carries a notification payload for Gson, with each property bound to the capitalised JSON key
 * given in its SerializedName annotation.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Customers is the only property that may be null.
 */
class NotificationRequest(
    @SerializedName("Customers")
    val Customers: ArrayList<Customers>?,
    @SerializedName("SchemeImage")
    val SchemeImage: String,
    @SerializedName("SchemeData")
    val SchemeData: String,
    @SerializedName("CardId")
    val CardId: String,
    @SerializedName("FromCustomerId")
    val FromCustomerId: String,
    @SerializedName("SchemeText")
    val SchemeText: String

)
