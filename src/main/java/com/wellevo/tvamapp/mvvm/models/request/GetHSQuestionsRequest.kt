/*
 * Groups a category ID, customer ID, service code and locale; the tvamCustId property is written
 * as tvamCustomerId.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class GetHSQuestionsRequest(
    @SerializedName("categoryID")
    val categoryID: String,
    @SerializedName("tvamCustomerId")
    val tvamCustId: String,
    @SerializedName("serviceCode")
    val serviceCode: String,
    @SerializedName("locale")
    val locale: String
)
