/*
 * Carries four nullable identifiers for a beneficiary removal, which Gson serializes under the key
 * named in each annotation.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class BeneficiaryRemoveRequest(
    @SerializedName("Custrefid") val custrefid: String?,
    @SerializedName("TvamRefId") val TvamRefId: String?,
    @SerializedName("SourceRefid") val sourceRefid: String?,
    @SerializedName("AccountNumber") val accountNumber: String?

)
