/*
 * Holds one customer entry mapped by Gson through the given JSON keys. Most properties are var and
 * can change after creation.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * The isTvamCustomer getter keeps the JVM name getIsTvamCustomer instead of Kotlin's default
 * isTvamCustomer. TvamLogo is the only nullable field.
 */
class Customers(

    @SerializedName("CustRefID")
    var custRefID: String,

    @SerializedName("CustFullName")
    var custFullName: String,

    @SerializedName("MobileNo")
    val mobileNo: String,

    @SerializedName("customerImage")
    var customerImage: String,

    @SerializedName("TvamLogo")
    var TvamLogo: String?,

    @SerializedName("IsTvamCustomer")
    @get:JvmName("getIsTvamCustomer")
    var isTvamCustomer: Boolean,

    @SerializedName("isChecked")
    var isChecked: Boolean
)
