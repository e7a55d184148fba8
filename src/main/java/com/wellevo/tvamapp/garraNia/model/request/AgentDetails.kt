/*
 * Holds an agent's ID, mobile number, full name and email as non-null Strings keyed by each
 * @SerializedName.
 */
package com.wellevo.tvamapp.garraNia.model.request

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two instances with equal fields are equal.
 */
data class AgentDetails(
    @SerializedName("agentID")
    val agentID: String,
    @SerializedName("agentMobile")
    val agentMobile: String,
    @SerializedName("agentFullName")
    val agentFullName: String,
    @SerializedName("agentEmailID")
    val agentEmailID: String
)
