/*
 * Wraps the UPITransactionResposne list that Gson reads from the same-named JSON key.
 */
package com.wellevo.tvamapp.yblUpiApp.model.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("UPITransactionResposne")
    val uPITransactionResposne: ArrayList<UPITransactionResposne>
)
