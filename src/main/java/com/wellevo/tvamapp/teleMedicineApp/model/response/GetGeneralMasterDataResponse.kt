/*
 * Gson fills this master-data reply with its entry list, message text and success flag from
 * capitalized JSON keys.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.response

import com.google.gson.annotations.SerializedName

data class GetGeneralMasterDataResponse(

    @SerializedName("Data")
    val Data: ArrayList<GetGeneralMasterDataResponseList>,
    @SerializedName("Message")
    val Message: String,
    @SerializedName("Success")
    val Success: Boolean
)
