/*
 * Describes a feature that Gson parses from JSON and Room stores in the FeatureDetail table, with
 * each column named like its JSON key.
 */
package com.wellevo.tvamapp.mvvm.models.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * DisplayName is the primary key, so two features with the same name map to one row. Room can
 * store the FeatureData list only through a type converter.
 */
@Entity(tableName = "FeatureDetail")
data class Feature(
    @ColumnInfo(name = "ActionCode")
    @SerializedName("ActionCode")
    val actionCode: String,
    @ColumnInfo(name = "ColorCode")
    @SerializedName("ColorCode")
    val colorCode: String?,
    @PrimaryKey
    @ColumnInfo(name = "DisplayName")
    @SerializedName("DisplayName")
    val displayName: String,
    @ColumnInfo(name = "FeatureData")
    @SerializedName("FeatureData")
    val featureData: List<FeatureData>,
    @ColumnInfo(name = "SortOrder")
    @SerializedName("SortOrder")
    val sortOrder: Int,
    @ColumnInfo(name = "Count")
    @SerializedName("Count")
    val count: Int?
)
