package com.wellevo.tvamapp.privaVioApp.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The insurance offered with a JLG loan, shown beside ECConsultation in the same form.
 */
@Parcelize
data class Insurance(
    @SerializedName("Title") val title: String?,
    @SerializedName("Icon") val icon: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Detail") val detail: List<Detail>?
) : Parcelable
