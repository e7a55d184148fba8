/*
 * Carries the overdue card of BusinessLoanDetailResponseData as Gson reads it; Cancellable stays a
 * string rather than a boolean.
 */
package com.wellevo.tvamapp.businessloan.response

import com.google.gson.annotations.SerializedName

data class Persistant( @SerializedName("CardText") val cardText: String,
                       @SerializedName("CardIcon") val cardIcon: String,
                       @SerializedName("CancelText") val cancelText: String,
                       @SerializedName("Cancellable") val cancellable: String)
