/*
 * One member's id, relation and occupation; @Parcelize generates its Parcelable code, which
 * JlgQuestion needs to parcel its Members list.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class JlgQuestionaireMember(
    @SerializedName("MemberId")
    val MemberId:String?,
    @SerializedName("Relation")
    val Relation:String?,
    @SerializedName("Occupation")
    val Occupation:String?
): Parcelable
