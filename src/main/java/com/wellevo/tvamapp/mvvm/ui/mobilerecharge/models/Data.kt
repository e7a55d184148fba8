/*
 * Groups one recent recharge, a list of top recent recharges and two item counts, as Gson reads
 * them from JSON.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("RecentRecharges")
    val recentRecharges: RecentRecharges,
    @SerializedName("topRecentRecharges")
    val topRecentRecharges: ArrayList<TopRecentRecharge>,
    @SerializedName("TotalItems")
    val TotalItems: Int,
    @SerializedName("ItemsShown")
    val ItemsShown: Int
):Parcelable
