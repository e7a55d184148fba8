/*
 * Exposes one GiftApiService as a property and as a method.
 */
package app.gift.service

/**
 * Holds a [GiftApiService] instance.
 */
class ApiServiceOwner (val apiService: GiftApiService) {
    val service: GiftApiService get() = apiService

    /**
     * The rename avoids a JVM clash with the property's getter.
     */
    @JvmName("requireService")
    fun getService(): GiftApiService = apiService
}
