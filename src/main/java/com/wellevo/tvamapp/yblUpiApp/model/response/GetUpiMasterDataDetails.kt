/*
 * Describes one master-data row for both Gson parsing and Room storage in the MasterData table,
 * with matching JSON keys and column names.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "MasterData")
data class GetUpiMasterDataDetails(
    @SerializedName("ID")
    @PrimaryKey
    @ColumnInfo(name = "ID")
    val id: String,
    @SerializedName("Type")
    @ColumnInfo(name = "Type")
    val type: String,
    @SerializedName("MasID")
    @ColumnInfo(name = "MasID")
    val masID: String,
    @SerializedName("Value")
    @ColumnInfo(name = "Value")
    val value: String,
    @SerializedName("IsActive")
    @ColumnInfo(name = "IsActive")
    val isActive: String,
    @SerializedName("CreatedDate")
    @ColumnInfo(name = "CreatedDate")
    val createdDate: String
)
