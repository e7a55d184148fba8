/*
 * Holds one nudge card's data as Gson parses it from a card-details response, with each property
 * bound to the JSON key named in its @SerializedName annotation. The class carries only fields
 * plus the equality, copy and toString that a data class generates, so the code that reads it
 * decides how each value is used.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, because there is no no-argument one, so
 * a missing key leaves its property null even where the type is non-null, such as CardType or the
 * Any fields, and Int fields such as MaxSelection or OptionsListCount read 0. Properties typed Any
 * hold whatever JSON shape arrived: a string stays a String, a number becomes a Double, an object
 * a map and an array a list, so callers must check the type before casting.
 */
data class CardDetailsResponseNudgeCardData(
    @SerializedName("EventID") val EventID: String?,
    @SerializedName("ButtonColor") val ButtonColor: Any,
    @SerializedName("ButtonText") val ButtonText: String?,
    @SerializedName("CancelText") val CancelText: String?,
    @SerializedName("Cancellable") val Cancellable: Int,
    @SerializedName("CardAction") val CardAction: String?,
    @SerializedName("CardBackgroundColor") val CardBackgroundColor: Any,
    @SerializedName("CardCategory") val CardCategory: String?,
    @SerializedName("CardCode") val CardCode: String?,
    @SerializedName("CardColor") val CardColor: Any,
    @SerializedName("CardDataType") val CardDataType: Any,
    @SerializedName("CardDescription") val CardDescription: String?,
    @SerializedName("CardFullDescription") val CardFullDescription: String?,
    @SerializedName("CardID") val CardID: String?,
    @SerializedName("CardIcon") val CardIcon: String?,
    @SerializedName("CardIconAllignment") val CardIconAllignment: Any,
    @SerializedName("CardIconBackgroundColor") val CardIconBackgroundColor: Any,
    @SerializedName("CardPriority") val CardPriority: Int,
    @SerializedName("CardSize") val CardSize: Any,
    @SerializedName("CardSort") val CardSort: Int,
    @SerializedName("CardStatus") val CardStatus: Any,
    @SerializedName("CardTab") val CardTab: String?,
    @SerializedName("CardTargetId") val CardTargetId: Any,
    @SerializedName("CardText") val CardText: String?,
    @SerializedName("CardTitle") val CardTitle: String?,
    @SerializedName("CardType") val CardType: String,
    @SerializedName("ConfirmationMessage") val ConfirmationMessage: Any,
    @SerializedName("CreatedDate") val CreatedDate: String?,
    @SerializedName("DetailedLinkText") val DetailedLinkText: String?,
    @SerializedName("FormatType") val FormatType: Any,
    @SerializedName("MaxSelection") val MaxSelection: Int,
    @SerializedName("NoButtonText") val NoButtonText: Any,
    @SerializedName("NudgeStage") val NudgeStage: String?,
    @SerializedName("OptionList") val OptionList: Any,
    @SerializedName("OptionsListCount") val OptionsListCount: Int,
    @SerializedName("Regex") val Regex: Any,
    @SerializedName("SelectionType") val SelectionType: Any,
    @SerializedName("TabSubSection") val TabSubSection: String?,
    @SerializedName("YesButtonText") val YesButtonText: Any,
    @SerializedName("TemplateCode") val TemplateCode: String?,
)
