/*
 * Carries a mobile recharge save request as JSON, with Gson writing each property under its
 * @SerializedName key, such as RechargePlanId.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * Only locale is nullable; paymentDetails nests a PaymentRequestDetails object under the
 * paymentRequestDetails key.
 */
data class SaveMobileRechargeRequest (
    @SerializedName("RechargePlanId")
    val rechargePlanId: String,
    @SerializedName("customerID")
    val customerID: String,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("OperatorID")
    val operatorID: String,
    @SerializedName("CircleId")
    val circleId: String,
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("SourceRefID")
    val sourceRefID: String,
    @SerializedName("paymentRequestDetails")
    val paymentDetails: PaymentRequestDetails
)
