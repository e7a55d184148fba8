/*
 * Gson fills this from a reply that carries only Success and Message.
 */
package com.wellevo.tvamapp.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class SaveCustomerInterestResponse(

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Message")
    val message: String
)
