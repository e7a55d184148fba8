/*
 * Holds one questionnaire question as Gson reads it from JSON, each property bound to its JSON key
 * by @SerializedName, with its yes and no answer texts and a yes/no response flag.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are var so they can be changed after parsing, such as isResponseYes, and
 * Serializable lets an instance be passed whole through Java serialization.
 */
data class AgentQuetionariesDetails(
    @SerializedName("QuestionID")
    var questionID: String?,

    @SerializedName("PolicyCode")
    var policyCode: String?,

    @SerializedName("QuestionCode")
    var questionCode: String?,

    @SerializedName("QuestionType")
    var questionType: String?,

    @SerializedName("QuestionTitle")
    var questionTitle: String?,

    @SerializedName("QuestionLongDescription")
    var questionLongDescription: String?,

    @SerializedName("QuestionSortDiscription")
    var questionSortDiscription: String?,

    @SerializedName("NoAnswer")
    var noAnswer: String?,

    @SerializedName("YesAnswer")
    var yesAnswer: String?,

    @SerializedName("isResponseYes")
    var isResponseYes: Boolean


) : Serializable
