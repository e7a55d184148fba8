/*
 * Holds one sub-module entry as an action code, sort order and name, readable from JSON by Gson
 * and from Room columns with matching names.
 */
package com.wellevo.tvamapp.mvvm.models.response

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.wellevo.tvamapp.tvamDB.typeConverters.TvamModuleConverters
import com.google.gson.annotations.SerializedName

/**
 * Room applies these converters to fields within this class.
 */
@TypeConverters(
    TvamModuleConverters::class
)
data class SubPriorityData(

    @ColumnInfo(name = "ActionCode")
    @SerializedName("ActionCode")
    val actionCode: String,

    @ColumnInfo(name = "SortOrder")
    @SerializedName("SortOrder")
    val sortOrder: Int,

    @ColumnInfo(name = "SubModuleName")
    @SerializedName("SubModuleName")
    val subModuleName: String
)
