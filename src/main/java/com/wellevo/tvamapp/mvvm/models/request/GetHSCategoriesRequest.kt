/*
 * Carries a customer ID, service code and locale; the keys start with capitals except locale.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * The serviceID property is written under the key ServiceCode, not serviceID.
 */
data class GetHSCategoriesRequest(
    @SerializedName("TvamCustomerId")
    val tvamCustId: String,
    @SerializedName("ServiceCode")
    val serviceID: String,
    @SerializedName("locale")
    val locale: String
)
