package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * One list of master values, such as the help and support ticket categories.
 */
data class getGeneraldata(
    @SerializedName("generaldatalist") val generaldatalist: List<Generaldata>
)
