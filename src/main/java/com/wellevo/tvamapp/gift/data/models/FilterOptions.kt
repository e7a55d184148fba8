/*
 * Gson-serialized filter selection holding lists of occasion and festival IDs plus orientation
 * strings.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Each list starts empty, so an unset filter is written as [] rather than omitted.
 */
data class FilterOptions(
    @SerializedName("ocassion")
    var ocassion: ArrayList<Int> = arrayListOf(),
    @SerializedName("festival")
    var festival: ArrayList<Int> = arrayListOf(),
    @SerializedName("orientation")
    var orientation: ArrayList<String> = arrayListOf()
)
