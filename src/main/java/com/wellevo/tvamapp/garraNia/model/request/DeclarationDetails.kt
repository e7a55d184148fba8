/*
 * Pairs one questionnaire key with its response as two strings, each written by Gson under its
 * annotated key.
 */
package com.wellevo.tvamapp.garraNia.model.request

import com.google.gson.annotations.SerializedName

data class DeclarationDetails(@SerializedName("questionnaireKey") val questionnaireKey:String,
                              @SerializedName("questionResponse") val questionResponse:String)
