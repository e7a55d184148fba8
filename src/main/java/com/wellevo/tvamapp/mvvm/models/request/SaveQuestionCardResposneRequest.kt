/*
 * Carries a user's answer to a question card, serialized by Gson under each property's
 * @SerializedName key.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * optionsSelected is a single String rather than a list, and every field, locale included, is
 * non-null.
 */
data class SaveQuestionCardResposneRequest(
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("optionsSelected")
    val optionsSelected: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("questionType")
    val questionType: String,
    @SerializedName("locale")
    val locale: String
)
