/*
 * Holds one nudge card as Gson reads it from a JSON response, with each property bound to its JSON
 * key by @SerializedName rather than by its Kotlin name. The properties marked nullable are the
 * image and the three extra parameter fields.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection and does not call the Kotlin constructor's null checks. A
 * key missing from the JSON therefore leaves null in a non-null String property, and leaves 0 in
 * an Int such as cardPriority or maxSelection. Properties typed Any take whatever shape the JSON
 * holds: a JSON number becomes a Double, an object becomes a LinkedTreeMap, and an array becomes
 * an ArrayList. Code that reads them must check the type before casting. A Kotlin property can be
 * renamed freely, but its SerializedName string must keep the exact key spelling, for example
 * "BackgroudImage" or "AddItionalParam1", or the value stops being filled.
 */
data class NudgeCard(
    @SerializedName("ButtonColor")
    val buttonColor: String,
    @SerializedName("ButtonText")
    val buttonText: String,
    @SerializedName("CancelText")
    val cancelText: String,
    @SerializedName("Cancellable")
    val cancellable: Int,
    @SerializedName("CardAction")
    val cardAction: String,
    @SerializedName("CardBackgroundColor")
    val cardBackgroundColor: String,
    @SerializedName("CardCategory")
    val cardCategory: String,
    @SerializedName("CardCode")
    val cardCode: String,
    @SerializedName("CardColor")
    val cardColor: Any,
    @SerializedName("CardDataType")
    val cardDataType: Any,
    @SerializedName("CardDescription")
    val cardDescription: String,
    @SerializedName("CardFullDescription")
    val cardFullDescription: String,
    @SerializedName("CardID")
    val cardID: String,
    @SerializedName("CardIcon")
    val cardIcon: String,
    @SerializedName("CardIconAllignment")
    val cardIconAllignment: Any,
    @SerializedName("CardIconBackgroundColor")
    val cardIconBackgroundColor: Any,
    @SerializedName("CardPriority")
    val cardPriority: Int,
    @SerializedName("CardSize")
    val cardSize: Any,
    @SerializedName("CardSort")
    val cardSort: Int,
    @SerializedName("CardStatus")
    val cardStatus: Any,
    @SerializedName("CardTab")
    val cardTab: String,
    @SerializedName("CardTargetId")
    val cardTargetId: Any,
    @SerializedName("CardText")
    val cardText: String,
    @SerializedName("CardTitle")
    val cardTitle: String,
    @SerializedName("CardType")
    val cardType: String,
    @SerializedName("ConfirmationMessage")
    val confirmationMessage: Any,
    @SerializedName("CreatedDate")
    val createdDate: String,
    @SerializedName("DetailedLinkText")
    val detailedLinkText: String,
    @SerializedName("EventID")
    val eventID: String,
    @SerializedName("FormatType")
    val formatType: Any,
    @SerializedName("MaxSelection")
    val maxSelection: Int,
    @SerializedName("NoButtonText")
    val noButtonText: Any,
    @SerializedName("NudgeStage")
    val nudgeStage: String,
    @SerializedName("OptionList")
    val optionList: Any,
    @SerializedName("OptionsListCount")
    val optionsListCount: Int,
    @SerializedName("Regex")
    val regex: Any,
    @SerializedName("SelectionType")
    val selectionType: Any,
    @SerializedName("TabSubSection")
    val tabSubSection: String,
    @SerializedName("TemplateCode")
    val templateCode: String,
    @SerializedName("YesButtonText")
    val yesButtonText: Any,
    @SerializedName("BackgroudImage")
    val backgroudImage: String?,
    @SerializedName("AddImage1")
    val addImage1: String?,
    @SerializedName("AddItionalParam1")
    val addItionalParam1: String?,
    @SerializedName("AddItionalParam2")
    val addItionalParam2: String?,
    @SerializedName("AddItionalParam3")
    val addItionalParam3: String?
)
