/*
 * Holds a question, its id, a member count and a member list for Gson; nothing here ties
 * memberCount to the list's size.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import com.google.gson.annotations.SerializedName

data class Question1(
    @SerializedName("Question") val question: String?,
    @SerializedName("QuestionId") val questionId: String?,
    @SerializedName("MemberCount")  val memberCount: Int?,
    @SerializedName("Members") val members: List<Member>?
)
