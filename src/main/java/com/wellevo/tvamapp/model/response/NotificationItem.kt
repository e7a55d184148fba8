/*
 * Bundles an Int image reference with title and content strings.
 */
package com.wellevo.tvamapp.model.response

data class NotificationItem(
    val imageResourse: Int,
    val title: String,
    val content: String
)
