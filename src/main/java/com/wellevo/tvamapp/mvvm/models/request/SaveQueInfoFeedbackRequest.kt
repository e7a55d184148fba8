/*
 * Carries feedback on whether an FAQ answer helped, serialized by Gson under the @SerializedName
 * keys.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * The reason code and value are non-null, so callers pass them even when isInfoUseful is true.
 */
data class SaveQueInfoFeedbackRequest(
    @SerializedName("faqid")
    val faqid: String,
    @SerializedName("tvamCustomerId")
    val tvamCustomerId: String,
    @SerializedName("isInfoUseful")
    val isInfoUseful: Boolean,
    @SerializedName("InfoNotUsefulReasonCode")
    val infoNotUsefulReasonCode: String,
    @SerializedName("InfoNotUsefulReasonValue")
    val infoNotUsefulReasonValue: String
)
