/*
 * Gson model for the data part of a software update check. It holds the platform, the current and
 * new versions, a message, a download link and a flag, each read from a capitalized JSON key.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

class SoftwareUpdateDataResponse(

    @SerializedName(value = "Platform")
    val platform: String,

    @SerializedName(value = "CurrentVersion")
    val currentVersion: String,

    @SerializedName(value = "NewVersion")
    val newVersion: String,

    @SerializedName(value = "Message")
    val message: String,

    @SerializedName(value = "LinkToDownload")
    val linkToDownload: String,

    @SerializedName(value = "Flag")
    val flag: String

)
