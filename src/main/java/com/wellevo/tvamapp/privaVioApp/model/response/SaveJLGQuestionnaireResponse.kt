/*
 * Holds the reply Gson builds when a JLG questionnaire is saved: a success flag, an optional
 * message and a Data payload of the yblUpiApp response type.
 */
package com.wellevo.tvamapp.privaVioApp.model.response

import com.wellevo.tvamapp.yblUpiApp.model.response.Data
import com.google.gson.annotations.SerializedName

data class SaveJLGQuestionnaireResponse(

        @SerializedName("Success")
        val Success: Boolean,

        @SerializedName("Data")
        val validateMobileResponseData: Data?,

        @SerializedName("Message")
        val Message: String?
)
