/*
 * Gson-mapped, Parcelable question that carries its list of participating members.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class JlgQuestion(
    @SerializedName("QuestionId")
    val QuestionId:String?,
    @SerializedName("Question")
    val Question:String?,
    @SerializedName("MemberCount")
    val MemberCount:Int?,
    @SerializedName("Members")
    val Members: List<JlgQuestionaireMember>?
): Parcelable
