/*
 * Holds one contact for Gson JSON; only the mobile number is non-null, while the name and photo
 * blob id may be null.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

import com.google.gson.annotations.SerializedName

data class  ContactObject(
 @SerializedName("ContactMobileNo")val contactMobileNo: String,
 @SerializedName("ContactName") val contactName: String?,
 @SerializedName("ContactPhotoBlobId") val contactPhotoBlobId: String?
)
