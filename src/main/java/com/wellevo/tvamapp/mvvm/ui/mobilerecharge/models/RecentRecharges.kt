/*
 * Describes one past mobile recharge as Gson reads it from JSON, giving its number, operator,
 * circle, plan amount, validity, data and transaction ID. Being Parcelable lets it sit inside
 * Data.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentRecharges(
    @SerializedName("DescriptionText")
    val descriptionText: String,
    @SerializedName("RechargeMobileNumber")
    val rechargeMobileNumber: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Operator")
    val operator: String,
    @SerializedName("CustomerId")
    val customerId: String,
    @SerializedName("PlanAmount")
    val planAmount: Int,
    @SerializedName("CustomerMobileNo")
    val customerMobileNo: String,
    @SerializedName("TransactionID")
    val TransactionID: String,
    @SerializedName("OperatorLogo")
    val OperatorLogo: String,
    @SerializedName("Circle")
    val Circle: String,
    @SerializedName("RechargeLongDesc")
    val RechargeLongDesc: String,
    @SerializedName("RechargeType")
    val RechargeType: String,
    @SerializedName("RechargeValidity")
    val RechargeValidity: String,
    @SerializedName("RechargeData")
    val RechargeData: String
):Parcelable
