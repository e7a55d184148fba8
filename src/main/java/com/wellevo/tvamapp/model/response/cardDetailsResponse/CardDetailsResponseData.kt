package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName

/**
 * The Data of getCardDetails: one list per card section. Any section may be absent.
 */
data class CardDetailsResponseData(
    @SerializedName("ItemsShown")
    val itemsShown: Int?,
    @SerializedName("CardData")
    val cardData: ArrayList<CardDetailsResponseCardData>?,
    @SerializedName("PersistentCards")
    val persistentCards: ArrayList<CardDetailsResponsePersistentCardData>?,
    @SerializedName("ScrollableCards")
    val scrollableCards: ArrayList<CardDetailsResponsesScrollableCardData>?,
    @SerializedName("PaymentCards")
    val paymentCards: ArrayList<CardDetailsResponsePaymentsCardData>?,
    @SerializedName("TvamLoanCards")
    val tvamLoanCards: ArrayList<CardDetailsResponsesLoanCardData>?,
    @SerializedName("BankCardResponse")
    val bankCardResponse: ArrayList<BankEmiCardDetailsResponseData>?,
    @SerializedName("EMICards")
    val eMICards: ArrayList<BankEmiCardDetailsResponseData>?,
    @SerializedName("UtilityCards")
    val utilityCards: ArrayList<BankEmiCardDetailsResponseData>?,
    @SerializedName("InsuranceCards")
    val insuranceCards: ArrayList<InsuranceCards>?,
    @SerializedName("PrivaVioCards")
    val privaVioCardsResponseData: ArrayList<PrivaVioCardsResponseData>?,
    @SerializedName("FullertonLoanCard")
    val fullertonLoanCard: ArrayList<LoanData>?
)
