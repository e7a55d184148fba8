package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class with vars, so equality is by identity and fields can change after
 * creation. isChecked is serialized along with the rest, and a null TvamLogo is dropped by Gson's
 * default settings.
 */
class Customers(

    @SerializedName("CustRefID")
    var CustRefID: String,

    @SerializedName("CustFullName")
    var CustFullName: String,

    @SerializedName("MobileNo")
    val MobileNo: String,

    @SerializedName("customerImage")
    var CustomerImage: String,

    @SerializedName("TvamLogo")
    var TvamLogo: String?,

    @SerializedName("IsTvamCustomer")
    var IsTvamCustomer: Boolean,

    @SerializedName("isChecked")
    var isChecked: Boolean
)
