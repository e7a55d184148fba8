/*
 * Upload body that puts ContactObject entries under the Contacts key, alongside two non-null
 * reference ids.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class ContactUploadRequest(
    @SerializedName("TvamCustRefId") val tvamCustRefId:String,
    @SerializedName("SourceRefId") val sourceRefId: String,
    @SerializedName("Contacts")val contacts: ArrayList<ContactObject>
)
