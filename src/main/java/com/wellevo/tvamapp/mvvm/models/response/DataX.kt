/*
 * Holds the Data block of a server reply, parsed by Gson, which groups a customer ID with several
 * card, feature, link and module lists.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Pop-up nudges reuse the NudgeCard type of the regular nudge list. A missing JSON key can still
 * leave a non-null list null, because Gson sets fields without Kotlin's null checks.
 */
data class DataX(
    @SerializedName("BankCards")
    val bankCards: List<BankCard>,
    @SerializedName("CustomerID")
    val customerID: String,
    @SerializedName("Features")
    val features: List<Feature>,
    @SerializedName("InSightCards")
    val inSightCards: List<InSightCard>,
    @SerializedName("NudgeCards")
    val nudgeCards: List<NudgeCard>,
    @SerializedName("QuestionCards")
    val questionCards: List<QuestionCard>,
    @SerializedName("QuickLinks")
    val quickLinks: List<QuickLink>,
    @SerializedName("TvamModules")
    val tvamModules: List<TvamModule>,

    @SerializedName("NudgePopUpCards")
    val nudgePopUpCards: List<NudgeCard>
)
