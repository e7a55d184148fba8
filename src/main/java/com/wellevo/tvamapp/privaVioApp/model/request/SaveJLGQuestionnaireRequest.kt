/*
 * Gson-serialized request body pairing custRefId with a Question1 value, both nullable.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import com.google.gson.annotations.SerializedName

data class SaveJLGQuestionnaireRequest(
    @SerializedName("CustRefId") val custRefId: String?,
    @SerializedName("Question1") val question1: Question1?
)
