/*
 * Gson-mapped response holding a message, a nullable success flag and a list of Data entries that
 * starts empty.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class GiftCardModel(
	@SerializedName("message")
	var message: String? = null,
	@SerializedName("success")
	var success: Boolean? = null,
	@SerializedName("data")
	var data: ArrayList<Data> = arrayListOf(),
)
