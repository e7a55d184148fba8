/*
 * Wraps a GiftApiService and forwards mobile number validation to it, returning its Call.
 */
package app.gift.service

/**
 * Holds a [GiftApiService] instance.
 */
class ApiServiceHolder (val retrofitService: GiftApiService) {
    fun getService(): GiftApiService = retrofitService

    fun getValidateMobileData(number: String) = retrofitService.validateMobileNumber(number)
}
