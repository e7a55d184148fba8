package app.gift.service

/**
 * Holds a [GiftApiService] instance.
 */
class ApiServiceOwner (val apiService: GiftApiService)
