/*
 * Gson fills this dispute list reply from JSON: a success flag, a message, an optional error code,
 * and disputes that each give topics, transaction status and type, creation date and whether
 * raising a dispute is allowed.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The error code is also matched when the ErrorCode key arrives with a trailing space.
 */
data class DisputeListResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: ArrayList<DisputeListData>,
    @SerializedName("Message")
    val message: String,
    @SerializedName(value = "ErrorCode", alternate = ["ErrorCode "])
    val errorCode: Int?
) {
    /**
     * Serializable, so one entry can be passed on by Java serialization.
     */
    class DisputeListData(
        @SerializedName("DisputeMasId")
        val DisputeMasId: String,
        @SerializedName("TvamDisputeTopic")
        val tvamDisputeTopic: String,@SerializedName("TvamDisputeDescription")
        val tvamDisputeDescription: String,@SerializedName("NPCITopic")
        val nPCITopic: String,@SerializedName("NPCITxnStatus")
        val NPCITxnStatus: String,@SerializedName("NPCITxnType")
        val nPCITxnType: String,@SerializedName("NPCIDisputeType")
        val nPCIDisputeType: String,@SerializedName("IsRaiseDisputeAllowed")
        val isRaiseDisputeAllowed: Boolean,@SerializedName("CreatedDate")
        val createdDate: String,
        ): Serializable

}
