package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys must match exactly; referralLink reads "Link". Gson ignores Kotlin nullability, so a
 * missing key still leaves null in these String fields.
 */
data class ReferrerData(
    @SerializedName("ID")
    val ID: String,
    @SerializedName("Link")
    val referralLink: String,
    @SerializedName("InviteContent")
    val inviteContent: String,
    @SerializedName("DisplayContent")
    val displayContent: String,
    @SerializedName("Icon")
    val icon: String,
    @SerializedName("Remarks")
    val Remarks: String,
    @SerializedName("Score")
    val Score: String,
    @SerializedName("RefferalCode")
    val refferalCode: String,
    @SerializedName("CampaignId")
    val CampaignId: String,
    @SerializedName("Active")
    val Active: String,
    @SerializedName("CreatedDate")
    val CreatedDate: String,
    @SerializedName("UpdatedDate")
    val UpdatedDate: String
)
