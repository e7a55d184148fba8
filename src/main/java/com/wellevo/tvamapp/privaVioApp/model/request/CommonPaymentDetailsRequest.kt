/*
 * Gson-mapped request body with a customer id, reference number and module name, each nullable.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import com.google.gson.annotations.SerializedName

data class CommonPaymentDetailsRequest (
    @SerializedName("tvamCustId")
    val tvamCustId:String?,
    @SerializedName("tvamRefNumber")
    val tvamRefNumber:String?,
    @SerializedName("moduleName")
    val moduleName:String?
)
