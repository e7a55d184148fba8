/*
 * Carries a notification count reply as Gson maps it, with the count in data beside the success
 * flag and message.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

class GetNotificationCountResponse(
    @SerializedName("Success"                    ) val success                   : Boolean,
    @SerializedName("Data"                       ) val data                        : Int,
    @SerializedName("Message"                    ) val message                   : String,
)
