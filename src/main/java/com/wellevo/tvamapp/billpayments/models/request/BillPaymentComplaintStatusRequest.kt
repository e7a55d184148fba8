/*
 * Payload for a complaint status lookup; every field may be null, and two JSON keys end in "ID",
 * not "Id".
 */
package com.wellevo.tvamapp.billpayments.models.request

import com.google.gson.annotations.SerializedName

data class BillPaymentComplaintStatusRequest(
    @SerializedName("SourceRefID")
    val sourceRefId:String?,
    @SerializedName("TvamCustID")
    val tvamCustId:String?,
    @SerializedName("ComplaintType")
    val complaintType:String?,
    @SerializedName("ComplaintId")
    val complaintId:String?,
)
