/*
 * Carries one request's values as nullable strings for Gson, which writes each under the camelCase
 * key in its SerializedName. As a data class it also gets value equality and copy() for building
 * changed variants.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so "sourceRefid" keeps its lowercase d even though the
 * property is spelled sourceRefId. With Gson's default settings, null fields are left out of the
 * JSON rather than written as null. createdDateTime stays a plain string that is never parsed
 * here.
 */
data class ManageAccountRequest(

    @field:SerializedName("sourceRefid")
    val sourceRefId: String?,

    @field:SerializedName("tvamCustRefId")
    val tvamCustRefId: String?,

    @field:SerializedName("tvamRefId")
    val tvamRefId: String?,

    @field:SerializedName("merchantKey")
    val merchantKey: String?,

    @field:SerializedName("mid")
    val mid: String?,

    @field:SerializedName("merchantTxnId")
    val merchantTxnId: String?,

    @field:SerializedName("virtualAddress")
    val virtualAddress: String?,

    @field:SerializedName("add1")
    val add1: String?,

    @field:SerializedName("add2")
    val add2: String?,

    @field:SerializedName("add3")
    val add3: String?,

    @field:SerializedName("add4")
    val add4: String?,

    @field:SerializedName("add5")
    val add5: String?,

    @field:SerializedName("add6")
    val add6: String?,

    @field:SerializedName("add7")
    val add7: String?,

    @field:SerializedName("add8")
    val add8: String?,

    @field:SerializedName("add9")
    val add9: String?,

    @field:SerializedName("add10")
    val add10: String?,

    @field:SerializedName("createdDateTime")
    val createdDateTime: String?,
)
