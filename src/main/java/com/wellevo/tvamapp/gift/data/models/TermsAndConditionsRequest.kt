/*
 * Request body keyed by termType, giftID, userID and locale. The two IDs default to empty strings,
 * while termType and locale default to null.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsRequest(
        @SerializedName("termType")
        var termType:Int? = null,
        @SerializedName("giftID")
        var giftID:String?="",
        @SerializedName("userID")
        var userID:String?="",
        @SerializedName("locale")
        var locale:String?= null

        )
