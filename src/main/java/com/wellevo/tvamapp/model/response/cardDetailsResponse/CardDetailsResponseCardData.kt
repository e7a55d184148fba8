/*
 * Holds one card's details as read from a JSON response by Gson, with each property filled from
 * the key named in its SerializedName annotation. Nearly every field is a String, even counts,
 * sort keys and amounts, so callers convert them where needed; listOfOptionList is the one list.
 * The class is Serializable, so an instance can be written out by Java serialization. cardTab is
 * the only var, and the saved flag reads it on every access, so changing cardTab changes saved at
 * once. cardId also converts its text on each read: "12" gives 12, and text that is not a whole
 * number, such as "abc", gives 0.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because cardId and saved are declared in the body with getters and not in the constructor, they
 * are never stored. The generated equals, hashCode and copy use only the constructor properties.
 * So two cards with the same cardTab compare equal no matter what saved reports. The saved check
 * is exact and case-sensitive: "Both" gives true, while "both" gives false.
 */
data class CardDetailsResponseCardData(
    @SerializedName("CardID")
    val cardID: String,
    @SerializedName("CardType")
    val cardType: String,
    @SerializedName("CardTab")
    var cardTab: String,
    @SerializedName("CardCategory")
    val cardCategory: String,
    @SerializedName("CardColor")
    val cardColor: String,
    @SerializedName("CardSize")
    val cardSize: String,
    @SerializedName("CardStatus")
    val cardStatus: String,
    @SerializedName("CardTargetId")
    val cardTargetId: String,
    @SerializedName("FormatType")
    val formatType: String,
    @SerializedName("CardAction")
    val cardAction: String,
    @SerializedName("CardTitle")
    val cardTitle: String,
    @SerializedName("ButtonText")
    val buttonText: String,
    @SerializedName("CancelText")
    val cancelText: String,
    @SerializedName("DetailedLinkText")
    val detailedLinkText: String,
    @SerializedName("CardIcon")
    val cardIcon: String,
    @SerializedName("CardDescription")
    val cardDescription: String,
    @SerializedName("CardFullDescription")
    val cardFullDescription: String,
    @SerializedName("CardSort")
    val cardSort: String,
    @SerializedName("YesButtonText")
    val yesButton: String,
    @SerializedName("NoButtonText")
    val noButton: String,
    @SerializedName("SchemeProvider")
    val schemeProvider: String,
    @SerializedName("SchemeImage")
    val schemeImage: String,
    @SerializedName("CardText")
    val cardText: String,
    @SerializedName("OptionsListCount")
    val optionsListCount: String,
    @SerializedName("OptionList")
    val optionList: String,
    @SerializedName("ListOfOptionList")
    val listOfOptionList: ArrayList<String>,
    @SerializedName("MaxSelection")
    val maxSelection: String,
    @SerializedName("SelectionType")
    val selectionType: String,
    @SerializedName("ConfirmationMessage")
    val confirmationMessage: String,
    @SerializedName("CardDataType")
    val cardDataType: String,
    @SerializedName("Regex")
    val regex: String,
    @SerializedName("LoanIcon")
    val loanIcon: String,
    @SerializedName("LoanAmount")
    val loanAmount: String,
    @SerializedName("DueDate")
    val dueDate: String,
    @SerializedName("LoanApplicationNo")
    val loanApplicationNo: String,
    @SerializedName("LoanStatus")
    val loanStatus: String,
    @SerializedName("RepaymentAmount")
    val repaymentAmount: String,
    @SerializedName("AmountPaid")
    val amountPaid: String,
    @SerializedName("Interest")
    val interest: String,
    @SerializedName("Term")
    val term: String,
    @SerializedName("EMI")
    val emi: String,
    @SerializedName("InstallamentDueIn")
    val installmentDuein: String,
    @SerializedName("CardIconBackgroundColor")
    val cardIconBackgroundColor: String,
    @SerializedName("CardIconAllignment")
    val cardIconAllignment: String,
    @SerializedName("CardBackgroundColor")
    val cardBackgroundColor: String,
    @SerializedName("ButtonColor")
    val buttonColor: String
    ) : Serializable {
    /** The card's number, for the My Life list that sends it as a number. */
    val cardId: Int get() = cardID.toIntOrNull() ?: 0

    /** Whether the card is saved to My Life (its tab is "Both"). */
    val saved: Boolean get() = cardTab == "Both"

    // Replaces the generated toString with a fixed label for each constructor property. Most
    // labels match the property names, but schemeImage prints as SchemeImage and emi prints as
    // eMI. Anything that searches these strings, such as a log filter, must use those labels.
    override fun toString(): String {
        // The derived cardId and saved are not printed. listOfOptionList appears in ArrayList's
        // bracketed form, for example [a, b].
        return "CardDetailsResponseCardData(cardID=$cardID, cardType=$cardType, cardTab=$cardTab, cardCategory=$cardCategory, cardColor=$cardColor, cardSize=$cardSize, cardStatus=$cardStatus, cardTargetId=$cardTargetId, formatType=$formatType, cardAction=$cardAction, cardTitle=$cardTitle, buttonText=$buttonText, cancelText=$cancelText, detailedLinkText=$detailedLinkText, cardIcon=$cardIcon, cardDescription=$cardDescription, cardFullDescription=$cardFullDescription, cardSort=$cardSort, yesButton=$yesButton, noButton=$noButton, schemeProvider=$schemeProvider, SchemeImage=$schemeImage, cardText=$cardText, optionsListCount=$optionsListCount, optionList=$optionList, listOfOptionList=$listOfOptionList, maxSelection=$maxSelection, selectionType=$selectionType, confirmationMessage=$confirmationMessage, cardDataType=$cardDataType, regex=$regex, loanIcon=$loanIcon, loanAmount=$loanAmount, dueDate=$dueDate, loanApplicationNo=$loanApplicationNo, loanStatus=$loanStatus, repaymentAmount=$repaymentAmount, amountPaid=$amountPaid, interest=$interest, term=$term, eMI=$emi, installmentDuein=$installmentDuein, cardIconBackgroundColor=$cardIconBackgroundColor, cardIconAllignment=$cardIconAllignment, cardBackgroundColor=$cardBackgroundColor, buttonColor=$buttonColor)"
    }
}
