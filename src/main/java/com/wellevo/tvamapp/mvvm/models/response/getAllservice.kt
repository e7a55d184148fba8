package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * The help and support services, in the form of getAllCategories.
 */
data class getAllservice(
    @SerializedName("servicelist") val allServices: ArrayList<AllServices>
)
