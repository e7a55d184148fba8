/*
 * Holds five non-null strings that Gson serializes under the capitalized annotated keys, for
 * example accountID as AccountID, not the property names.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class SetPrimaryAccountRequest(
    @SerializedName("SourceRefId") val sourceRefId: String,
    @SerializedName("TvamCustRefId") val tvamCustRefId: String,
    @SerializedName("UpiCustomerId") val upiCustomerId: String,
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("AccountID") val accountID: String
)
