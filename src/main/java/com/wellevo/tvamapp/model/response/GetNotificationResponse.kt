/*
 * Wraps a notification reply whose data is a NotificationMetaData, beside the success flag and
 * message, with fields named after their JSON keys.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

class GetNotificationResponse(
    @SerializedName("Success"                    ) val success                   : Boolean,
    @SerializedName("Data"                       ) val data                    : NotificationMetaData,
    @SerializedName("Message"                    ) val message                   : String,
)
