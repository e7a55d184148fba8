/*
 * Holds one display name with an optional value, parsed by Gson and carried inside a Feature's
 * FeatureData list.
 */
package com.wellevo.tvamapp.mvvm.models.response

import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import converters.FeatureDataConverter

@TypeConverters(FeatureDataConverter::class)
data class FeatureData(
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("Value")
    val value: String?
)
