/*
 * Three Gson-mapped sort flags, each defaulting to true, so an instance built without arguments
 * has all three set.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class SortOptions(

        @SerializedName("relevance")
        var relevance: Boolean? = true,

        @SerializedName("popularity")
        var popularity: Boolean? = true,

        @SerializedName("newestFirst")
        var newestFirst: Boolean? = true
)
