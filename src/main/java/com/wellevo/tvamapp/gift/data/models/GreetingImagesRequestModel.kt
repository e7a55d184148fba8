/*
 * Holds the query for greeting images, which Gson writes to JSON under each SerializedName key,
 * with paging and nested sort and filter settings.
 */
package com.wellevo.tvamapp.gift.data.models

import com.google.gson.annotations.SerializedName

/**
 * Id and search strings default to empty strings, which Gson writes out, while null fields such as
 * pageNo are left out under Gson's default settings.
 */
data class GreetingImagesRequestModel(
	@SerializedName("giftID") var giftID: String? = "",
	@SerializedName("giftIdAlias") var giftIdAlias: String? = null,
	@SerializedName("userID") var userID: String? = "",
	@SerializedName("searchID") var searchID: String? = "",
	@SerializedName("searchString") var searchString: String? = "",
	@SerializedName("pageNo") var pageNo: Int? = null,
	@SerializedName("pageSize") var pageSize: Int? = null,
	@SerializedName("sortOptions") var sortOptions: SortOptions? = SortOptions(),
	@SerializedName("filterOptions") var filterOptions: FilterOptions? = FilterOptions(),
	@SerializedName("locale") var locale: String? = null,
	@SerializedName("userMobileNo") var userMobileNo: String? = null,
	@SerializedName("recipientMobileNo") var recipientMobileNo: String? = null,
)
