/*
 * Groups the relation, occasion and festival lists of master data, each defaulting to an empty
 * ArrayList when no value is passed.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class ModelData(
    @SerializedName("relations") var relations: ArrayList<Relation>? = ArrayList(),
    @SerializedName("occasions") var occasions: ArrayList<Occasion>? = ArrayList(),
    @SerializedName("festivals") var festivals: ArrayList<Festival>? = ArrayList(),
    )
