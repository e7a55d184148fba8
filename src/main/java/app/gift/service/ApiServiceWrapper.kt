/*
 * Exposes one GiftApiService both as a property and as a method.
 */
package app.gift.service

class ApiServiceWrapper (val retrofitService: GiftApiService) {
    val service: GiftApiService get() = retrofitService

    @JvmName("requireService")
    fun getService(): GiftApiService = retrofitService
}
