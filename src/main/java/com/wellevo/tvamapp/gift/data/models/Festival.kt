/*
 * Gson model of one festival: a numeric ID plus language, name and region text.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * The fields are nullable, so an explicit JSON null replaces the zero and empty-string defaults.
 */
data class Festival(
	@SerializedName("festivalID")
	var festivalID: Int? = 0,
	@SerializedName("festivalLanguage")
	var festivalLanguage: String? = "",
	@SerializedName("festivalName")
	var festivalName: String? = "",
	@SerializedName("festivalRegion")
	var festivalRegion: String? = ""
)
