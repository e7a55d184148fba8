/*
 * Carries one log entry under Gson's annotated keys, tying a gift and user to a message, request
 * and response bodies, method name and stack trace.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class LogRequestModel(
    @SerializedName("giftID") var giftID: String? = "",
    @SerializedName("userID") var userID: String? = "",
    @SerializedName("logLevel") var logLevel: Int? = null,
    @SerializedName("logMessage") var logMessage: String? = "",
    @SerializedName("requestData") var requestData: String? = "",
    @SerializedName("responseData") var responseData: String? = "",
    @SerializedName("deviceType") var deviceType: Int? = null,
    @SerializedName("methodName") var methodName: String? = "",
    @SerializedName("stackTrace") var stackTrace: String? = "",
    @SerializedName("locale") var locale: String? = null,
)
