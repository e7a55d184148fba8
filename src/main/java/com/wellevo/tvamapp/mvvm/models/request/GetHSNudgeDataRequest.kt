/*
 * Carries only the customer ID, under the key tvamCustomerid with a lowercase i.
 */
package com.wellevo.tvamapp.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class GetHSNudgeDataRequest(
    @SerializedName("tvamCustomerid")
    val tvamCustomerid: String
)
