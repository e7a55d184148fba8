/*
 * Gson model for recharge history: one recent recharge plus a list of top recent ones, either
 * possibly null.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class MobileRechargeHistoryResponse(
    @SerializedName("RecentRecharges")
    val recentRecharges: RecentRechargeDetails?,
    @SerializedName("topRecentRecharges")
    val topRecentRecharges: List<RecentRechargeDetails>?
)
