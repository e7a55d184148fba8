/*
 * Holds one quick link, parsed by Gson from JSON and kept by Room in table QuickLinkDetail, where
 * the display name is the primary key, so each name has one row.
 */
package com.wellevo.tvamapp.mvvm.models.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "QuickLinkDetail")
data class QuickLink(
    @SerializedName("ActionCode")
    @ColumnInfo(name = "ActionCode")
    val actionCode: String,
    @PrimaryKey
    @SerializedName("DisplayName")
    @ColumnInfo(name = "DisplayName")
    val displayName: String,
    @SerializedName("SortOrder")
    @ColumnInfo(name = "SortOrder")
    val sortOrder: String
)
