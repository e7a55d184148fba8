/*
 * Serves both as a Gson model and as a Room table row for one circle.
 */
package com.wellevo.tvamapp.mvvm.models.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * circleID is the primary key, taken from the JSON rather than generated by Room.
 */
@Entity(tableName = "CircleDetail")
data class CircleDetail(
    @SerializedName("CircleID")
    @PrimaryKey(autoGenerate = false)
    val circleID: String,
    @SerializedName("CircleName")
    val circleName: String
)
