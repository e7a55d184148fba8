/*
 * Holds one message's fields with no Gson key annotations.
 */
package com.wellevo.tvamapp.model.request

class SMSObject(
    val messageId: Long,
    val threadId: Long,
    val address: String?,
    val date: String?,
    val body: String?,
    val keyList: ArrayList<String?>?
)
