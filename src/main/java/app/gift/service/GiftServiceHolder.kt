/*
 * Holds one GiftApiService and hands it back through getService().
 */
package app.gift.service

class GiftServiceHolder(val retrofitService: GiftApiService) {
    fun getService(): GiftApiService = retrofitService
}
