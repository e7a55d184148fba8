/*
 * Gson-mapped payload with three nullable lists of BBPSDisputeReasonObject, one per JSON key; a
 * key missing from the JSON leaves its list null.
 */
package com.wellevo.tvamapp.billpayments.models.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BillPaymentDisputeReasonData(
    @SerializedName("complaintReasons")
    val ComplaintReasons: ArrayList<BBPSDisputeReasonObject>?,
    @SerializedName("ComplaintDispositionServiceType")
    val complaintDispositionServiceType: ArrayList<BBPSDisputeReasonObject>?,
    @SerializedName("ComplaintDispositionTxnType")
    val complaintDispositionTxnType: ArrayList<BBPSDisputeReasonObject>?
)
