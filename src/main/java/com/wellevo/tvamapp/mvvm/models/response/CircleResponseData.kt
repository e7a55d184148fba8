/*
 * Carries the circle list under the lowercase circleDetails key.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class CircleResponseData(
    @SerializedName("circleDetails")
    val circleDetails: List<CircleDetail>
)
