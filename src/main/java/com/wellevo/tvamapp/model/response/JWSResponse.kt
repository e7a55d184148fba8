/*
 * Gson fills this type from a JSON object whose only field, isValidSignature, carries a boolean
 * signature result.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class JWSResponse(
    @SerializedName("isValidSignature") val isValidSignature: Boolean
)
