package app.gift.service

/**
 * Holds a [GiftApiService] instance.
 */
class ApiServiceHolder (val retrofitService: GiftApiService)
