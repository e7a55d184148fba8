/*
 * Holds one notification as Gson reads it from capitalised JSON keys; being Serializable lets Java
 * serialization store or pass it whole.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotificationDetail(
    @SerializedName("Image")
    val image: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Date")
    val date: String,
    @SerializedName("Type")
    val type: String
) : Serializable
