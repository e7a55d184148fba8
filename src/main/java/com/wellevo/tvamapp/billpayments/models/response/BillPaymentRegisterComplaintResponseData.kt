/*
 * Holds a parsed complaint-registration reply: Gson fills each property from its SerializedName
 * key, and the responses list and error object may be null.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

data class BillPaymentRegisterComplaintResponseData (
    @SerializedName("RefId") val refId : String,
    @SerializedName("ComplaintId") val complaintId : String,
    @SerializedName("Assigned") val assigned : String,
    @SerializedName("BBPSResponses") val BBPSResponses : ArrayList<BillerResponses>?,
    @SerializedName("Errors") val Errors : BillPaymentPayError?
)
