/*
 * Serves both as a Gson-parsed operator record and as a Room table row.
 */
package com.wellevo.tvamapp.mvvm.models.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Rows are keyed by the given OperatorID, not by a generated id.
 */
@Entity(tableName = "OperatorDetail")
data class OperatorDetail(
    @SerializedName("OperatorID")
    @PrimaryKey(autoGenerate = false)
    val operatorID: String,
    @SerializedName("OperatorName")
    val operatorName: String? = null,
    @SerializedName("Icon")
    val icon: String? = null
)
