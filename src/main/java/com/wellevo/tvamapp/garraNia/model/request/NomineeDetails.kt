package com.wellevo.tvamapp.garraNia.model.request

import com.google.gson.annotations.SerializedName

/**
 * SaveGarraNiaRequest uses its own nested class of this name, not this one.
 */
data class NomineeDetails(
    @SerializedName("nomineeName") val nomineeName:String,
    @SerializedName("nomineeDOB") val nomineeDOB:String,
    @SerializedName("nomineeRelation") val nomineeRelation:String)
