/*
 * Describes the calling device by IP, device ID, model name and OS, each nullable so an unknown
 * value can stay null.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class ClientInfo(@SerializedName("IP")
                      val iP: String?,
                      @SerializedName("DeviceId")
                      val deviceId: String?,
                      @SerializedName("DeviceModelName")
                      val deviceModelName: String?,
                      @SerializedName("DeviceOS")
                      val deviceOS: String?)
