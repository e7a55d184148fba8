/*
 * Holds one service record from JSON; Gson fills serviceID from the "ServiceCode" key, and the
 * first four properties are nullable while actionCode and sortOrder are not.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class AllServices(
    @SerializedName("ServiceCode")
    val serviceID: String?,
    @SerializedName("ServiceType")
    val serviceType: String?,
    @SerializedName("ServiceDescription")
    val serviceDescription: String?,
    @SerializedName("Icon")
    val icon: String?,
    @SerializedName("ActionCode")
    val actionCode: String,
    @SerializedName("SortOrder")
    val sortOrder: Int
)
