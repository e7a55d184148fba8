/*
 * Gson fills one message and its sort order from the Message and SortOrder JSON keys.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation for this class.
 */
@Parcelize
data class TermAndCondition(
    @field:SerializedName("Message")
    val message: String,
    @field:SerializedName("SortOrder")
    val sortOrder: String
) : Parcelable
