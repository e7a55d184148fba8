/*
 * Wraps a save result whose Data payload is typed Any, so callers must cast whatever untyped value
 * Gson builds.
 */
package com.wellevo.tvamapp.garraNia.model.response

import com.google.gson.annotations.SerializedName

class SaveGarraNiaResponse (
    @SerializedName(value = "Success") val success: Boolean,
    @SerializedName(value = "Data") val dob: Any,
    @SerializedName(value = "Message") val message: String
)
