/*
 * A Room table row for one module, which Gson also parses under the same key names. ModuleName is
 * the primary key, so names must be unique.
 */
package com.wellevo.tvamapp.mvvm.models.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "TvamModuleDetail")
data class TvamModule(
    @PrimaryKey
    @ColumnInfo(name = "ModuleName")
    @SerializedName("ModuleName")
    val moduleName: String,

    @ColumnInfo(name = "SortOrder")
    @SerializedName("SortOrder")
    val sortOrder: Int,

    @ColumnInfo(name = "SubPriorityData")
    @SerializedName("SubPriorityData")
    val subPriorityData: ArrayList<SubPriorityData>,
)
