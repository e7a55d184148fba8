/*
 * Holds one agent record read from JSON; Gson maps each capitalized key such as AgentID onto a
 * camel-case property, and every field is a non-null String.
 */
package com.wellevo.tvamapp.garraNia.model.response

import com.google.gson.annotations.SerializedName

data class AgentDetails (
    @SerializedName(value = "AgentID") val agentID: String,
    @SerializedName(value = "AgentName") val agentName: String,
    @SerializedName(value = "Status") val status: String,
    @SerializedName(value = "PhotoBlobID") val photoBlobID: String,
    @SerializedName(value = "PhotoBlobURL") val photoBlobURL: String,
    @SerializedName(value = "AgentMobileNo") val agentMobileNo: String
)
