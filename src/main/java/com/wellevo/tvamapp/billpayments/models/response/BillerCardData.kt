/*
 * Gson-parsed pair of biller card lists, top and bottom; either may be null when its key is
 * absent.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillerCardData (
        @SerializedName("TopScrollableCard") val topScrollableCard : ArrayList<BillerCardObject>?,
        @SerializedName("BottomScrollableCard") val bottomScrollableCard : ArrayList<BillerCardObject>?
    )
