/*
 * Holds a customer's response to one card and sends it through Gson under the capitalized JSON
 * keys named in each annotation.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both flags are non-null Ints, so they are always sent, while null strings are dropped under
 * Gson's default settings.
 */
data class SetCardResponseRequest(

    @SerializedName("CustomerId")
    val customerId: String?,

    @SerializedName("CardId")
    val cardId: String?,

    @SerializedName("ResponseFlag")
    val responseFlag: Int,

    @SerializedName("CancelledFlag")
    val cancelledFlag: Int,

    @SerializedName("Locale")
    val locale: String?,

    @SerializedName("CardResponseID")
    val cardResponseID: String?,

    @SerializedName("EventID")
    val eventID: String?

)
