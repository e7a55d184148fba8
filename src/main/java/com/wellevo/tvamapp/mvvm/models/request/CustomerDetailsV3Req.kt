/*
 * Holds one customer reference, which may be null, written by Gson under the key CustRefID.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class CustomerDetailsV3Req(
    @SerializedName("CustRefID")
    val custRefID: String?
)
