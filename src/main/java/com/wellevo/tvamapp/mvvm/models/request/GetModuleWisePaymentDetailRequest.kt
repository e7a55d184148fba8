/*
 * Names a customer, a reference number and a module, written under the capitalized keys
 * TvamCustId, TvamRefNumber and ModuleName.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class GetModuleWisePaymentDetailRequest(
    @SerializedName("TvamCustId")
    val tvamCustId: String,
    @SerializedName("TvamRefNumber")
    val tvamRefNumber: String,
    @SerializedName("ModuleName")
    val moduleName: String
)
