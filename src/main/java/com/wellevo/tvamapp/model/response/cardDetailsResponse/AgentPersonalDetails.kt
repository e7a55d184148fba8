/*
 * Holds an agent's personal details parsed by Gson, made Serializable so it can be passed between
 * screens.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgentPersonalDetails(
    @SerializedName("FullName")
    val fullName: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("DOB")
    val dOB: String,
    @SerializedName("Gender")
    val gender: String,
    @SerializedName("AgentID")
    val AgentID: String,
):Serializable
