package com.wellevo.tvamapp.model.request

/**
 * With no annotations, Gson uses these property names as keys, so renaming changes the JSON.
 */
data class NotificationDataObject(
    val name: String,
    val value:String
)
