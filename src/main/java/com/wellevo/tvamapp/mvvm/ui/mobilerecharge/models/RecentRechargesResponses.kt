/*
 * Maps a JSON response with Success, Data and Message keys onto Kotlin properties through Gson
 * SerializedName names.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models

import com.google.gson.annotations.SerializedName

data class RecentRechargesResponses(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: Data,
    @SerializedName("Message")
    val message: String
)
