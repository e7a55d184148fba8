/*
 * Carries a customer reference, transaction id, IFSC code and type, each nullable, under the JSON
 * keys given in @SerializedName.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class UpiCommonRequest(
    @SerializedName("TvamCustRefId")
    val tvamCustRefId: String?,
    @SerializedName("TransactionId")
    val transactionId: String?,
    @SerializedName("IFSCCode") val IFSCCode: String?,
    @SerializedName("Type")
    val type: String?
)
