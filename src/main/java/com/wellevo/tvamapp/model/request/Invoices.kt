package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * amount is a non-null Double, so Gson writes it with a decimal point; for example, 150 is sent as
 * 150.0.
 */
class Invoices(
    @SerializedName("DoconlineRefNo")
    val DoconlineRefNo:String,
    @SerializedName("ServiceName")
    val serviceName:String,
    @SerializedName("CustFullName")
    val CustFullName:String,
    @SerializedName("CreatedDatetime")
    val CreatedDatetime:String,
    @SerializedName("Amount")
    val amount:Double
)
