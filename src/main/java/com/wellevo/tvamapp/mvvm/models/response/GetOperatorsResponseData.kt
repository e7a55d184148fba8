/*
 * Data payload of the operators reply, mapping the operatorDetails JSON array.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class GetOperatorsResponseData(
    @SerializedName("operatorDetails")
    val operatorDetails: List<OperatorDetail>
)
