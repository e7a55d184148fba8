/*
 * One master-data entry serves as both the Gson reply shape and the Room row in table
 * ECMasterData, so each field carries matching JSON and column names, all kept as strings.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * ID is the primary key, so Room never stores two rows sharing one ID.
 */
@Entity(tableName = "ECMasterData")
data class GetGeneralMasterDataResponseList(

    @SerializedName("ID")
    @ColumnInfo("ID")
    @PrimaryKey()
    val id: String,
    @SerializedName("Type")
    @ColumnInfo("Type")
    val type: String,
    @SerializedName("MasID")
    @ColumnInfo("MasID")
    val masID: String,
    @SerializedName("Value")
    @ColumnInfo("Value")
    val value: String,
    @SerializedName("MasDec")
    @ColumnInfo("MasDec")
    val masDec: String,
    @SerializedName("IsActive")
    @ColumnInfo("IsActive")
    val isActive: String,
    @SerializedName("CreatedDate")
    @ColumnInfo("CreatedDate")
    val createdDate: String

)
