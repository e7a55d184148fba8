/*
 * Gson fills a NotificationDetail list plus total and shown item counts; Count arrives as a
 * string, not a number.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

class NotificationMetaData(
    @SerializedName("Count")
    val count: String,
    @SerializedName("Notifications")
    val notifications: java.util.ArrayList<NotificationDetail>,
    @SerializedName("TotalItems")
    val totalItems: Int,
    @SerializedName("ItemsShown")
    val itemsShown: Int
)
