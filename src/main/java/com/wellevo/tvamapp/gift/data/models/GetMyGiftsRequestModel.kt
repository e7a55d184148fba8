/*
 * Gson-serialized request holding the user's ID and mobile number, a recipient mobile number, a
 * locale and a gift alias; the three identity fields start as empty strings, while locale and
 * alias start as null.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class GetMyGiftsRequestModel(
	@SerializedName("userID")
	var userID: String? = "",
	@SerializedName("userMobileNo")
	var userMobileNo: String? = "",
	@SerializedName("recipientMobileNo")
	var recipientMobileNo: String? = "",
	@SerializedName("locale")
	var locale: String? = null,
	@SerializedName("giftIdAlias")
	var giftIdAlias: String? = null
)
