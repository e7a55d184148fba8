/*
 * Carries one nullable search text, sent under the JSON key searchParameter.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class SearchCriteria(
    @SerializedName("searchParameter")
    val searchParameter: String?
)
