/*
 * Gson model for one invite record. Each property is filled from the JSON key in its
 * @SerializedName annotation, so the Kotlin name can differ from the key, and renaming a property
 * leaves the wire format unchanged.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class InviteData(
    @SerializedName("Active")
    val active: Int,
    @SerializedName("CampaignId")
    val campaignId: String,
    @SerializedName("CreatedDate")
    val createdDate: String,
    @SerializedName("DisplayContent")
    val displayContent: String,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Icon")
    val icon: String,
    @SerializedName("InviteContent")
    val inviteContent: String,
    @SerializedName("Link")
    val link: String,
    @SerializedName("RefferalCode")
    val refferalCode: String,
    @SerializedName("Remarks")
    val remarks: String,
    @SerializedName("Score")
    val score: Int,
    @SerializedName("UpdatedDate")
    val updatedDate: String
)
