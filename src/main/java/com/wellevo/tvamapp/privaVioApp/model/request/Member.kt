/*
 * A member's id, relation and occupation under Gson JSON keys; any field may be null.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("MemberId") val memberId: String?,
    @SerializedName("Relation") val relation: String?,
    @SerializedName("Occupation")  val occupation: String?

)
