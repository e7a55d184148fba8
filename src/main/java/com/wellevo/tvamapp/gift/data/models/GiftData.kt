/*
 * Holds two Gson-mapped GiftModel lists, sent and received gifts, each nullable but starting as an
 * empty list.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

data class GiftData(
	@SerializedName("giftSend")
	val giftSend: ArrayList<GiftModel>? = ArrayList(),

	@SerializedName("giftReceived")
	val giftReceived: ArrayList<GiftModel>? = ArrayList()
)
