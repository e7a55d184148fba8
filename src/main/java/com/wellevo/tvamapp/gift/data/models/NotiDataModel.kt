/*
 * Wraps an optional GiftDetail, which is null when none is supplied.
 */
package com.wellevo.tvamapp.gift.data.models

data class NotiDataModel(
    val giftDetail: GiftDetail? = null,
)
