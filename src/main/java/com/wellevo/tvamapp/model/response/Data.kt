/*
 * Gson reads this pair from a reply's lowercase accesstoken and agentDetails keys, each into its
 * own nested object.
 */
package com.wellevo.tvamapp.model.response

import com.wellevo.tvamapp.garraNia.model.response.AgentDetails
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("accesstoken")
    val accesstoken: Accesstoken,
    @SerializedName("agentDetails")
    val agentDetails: AgentDetails
)
