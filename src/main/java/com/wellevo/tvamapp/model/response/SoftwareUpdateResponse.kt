/*
 * Gson envelope for a software update check: a success flag and a message, plus an update payload
 * from the Data key that may be null.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

class SoftwareUpdateResponse(

    @SerializedName(value = "Success")
    val success: Boolean,

    @SerializedName(value = "Data")
    val softwareUpdateDataResponse: SoftwareUpdateDataResponse?,

    @SerializedName(value = "Message")
    val message: String

)
