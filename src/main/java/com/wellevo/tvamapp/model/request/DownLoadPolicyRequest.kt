/*
 * Request body for a policy download. The keys are written in the mixed case given by each
 * annotation, such as tvamCustID and RequestFrom.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

class DownLoadPolicyRequest(

    @SerializedName("tvamCustID")
    val tvamCustID: String,

    @SerializedName("policyNum")
    val policyNum: String,

    @SerializedName("sourceRefId")
    val sourceRefId: String,

    @SerializedName("RequestFrom")
    val requestFrom: String
)
