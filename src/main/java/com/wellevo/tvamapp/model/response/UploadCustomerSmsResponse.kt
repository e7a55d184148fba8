/*
 * Holds a Gson-mapped reply with Success, Data and Message keys, its Data parsed into
 * UploadCustomerSmsDetails.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class UploadCustomerSmsResponse(
    @SerializedName("Success")val success: Boolean,
    @SerializedName("Data")val uploadCustomerSmsDetails: UploadCustomerSmsDetails,
    @SerializedName("Message")val message: String
)
