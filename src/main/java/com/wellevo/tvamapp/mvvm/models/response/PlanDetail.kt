/*
 * Describes one recharge plan as parsed by Gson; @Parcelize generates the Parcelable code so a
 * plan can be placed in a Bundle or Intent.
 */
package com.wellevo.tvamapp.mvvm.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Generated parceling covers every constructor property, so adding a field needs no hand-written
 * read or write.
 */
@Parcelize
data class PlanDetail(
    @SerializedName("RechargeId")
    val rechargeId: String,
    @SerializedName("Operator")
    val operator: String,
    @SerializedName("Circle")
    val circle: String,
    @SerializedName("Amount")
    val amount: Int,
    @SerializedName("RechargeValidity")
    val rechargeValidity: String,
    @SerializedName("RechargeShortDesc")
    val rechargeShortDesc: String,
    @SerializedName("RechargeLongDesc")
    val rechargeLongDesc: String,
    @SerializedName("Data")
    val data: String,
    @SerializedName("Category")
    val category: String,
    @SerializedName("RechargeType")
    val rechargeType: String
):Parcelable
