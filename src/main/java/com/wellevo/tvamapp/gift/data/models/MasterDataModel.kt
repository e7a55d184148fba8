/*
 * Wraps the master-data response; data has no default, so every construction must supply a
 * ModelData.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class MasterDataModel(
    @SerializedName("message") var message: String? = "",
    @SerializedName("success") var success: Boolean? = false,
    @SerializedName("data") var data: ModelData
)
