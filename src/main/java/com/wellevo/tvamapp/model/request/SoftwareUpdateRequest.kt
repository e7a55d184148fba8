/*
 * Builds a software-update check body; three properties are private and reach the JSON only
 * through Gson's reflection, while clientDetails stays public.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

class SoftwareUpdateRequest(
    @SerializedName("CurrentVersion") private var CurrentVersion : String?,
    @SerializedName("Platform") private val Platform: String,
    @SerializedName("Language") private val Language: String,
    @SerializedName("ClientDetails") val clientDetails : ClientDetails

)
