/*
 * Holds the bill fetch payload (references, biller id and ParamTag list), each field mapped by
 * Gson to the JSON key above it.
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class BillFetchRequest(
    @SerializedName("SourceRefId")
    val sourceRefId:String,
    @SerializedName("TvamCustId")
    val tvamCustId:String,
    @SerializedName("TvamRefId")
    val tvamRefId:String,
    @SerializedName("BlrId")
    val BlrId:String,
    @SerializedName("Parameters")
    val parameters:ArrayList<ParamTag>,
    )
