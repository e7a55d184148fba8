/*
 * Sends the UPI registration result for UpiRegistrationTransparentActivity and watches for the
 * server's answer. The coroutine body reads the SIM slots, the user ID, the stored custRefID and
 * the customer ID from the activity. It merges them with the thirty constructor strings into one
 * UPIRegistrationResponseRequest and asks homeViewModel for an observable result. The answer goes
 * to RegistrationResultObserver, which receives the activity, requestPart3 and the value 1.
 * Nothing here catches errors, so any exception propagates out of invoke.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIRegistrationResponseRequest
import kotlinx.coroutines.CoroutineScope

internal class UpiRegistrationCoroutine2 internal constructor(val activity: UpiRegistrationTransparentActivity,
                                                    val requestPart1: String,
                                                    val requestPart2: String,
                                                    val requestPart3: String,
                                                    val requestPart4: String,
                                                    val requestPart5: String,
                                                    val requestPart6: String,
                                                    val requestPart7: String,
                                                    val requestPart8: String,
                                                    val requestPart9: String,
                                                    val requestPart10: String,
                                                    val requestPart11: String,
                                                    val requestPart12: String,
                                                    val requestPart13: String,
                                                    val requestPart14: String,
                                                    val requestPart15: String,
                                                    val requestPart16: String,
                                                    val requestPart17: String,
                                                    val requestPart18: String,
                                                    val requestPart19: String,
                                                    val requestPart20: String,
                                                    val requestPart21: String,
                                                    val requestPart22: String,
                                                    val requestPart23: String,
                                                    val requestPart24: String,
                                                    val requestPart25: String,
                                                    val requestPart26: String,
                                                    val requestPart27: String,
                                                    val requestPart28: String,
                                                    val requestPart29: String,
                                                    val requestPart30: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This runs before simIccId1 and simIccId2 are read for the request below.
        activity.loadSimSlots()
        val homeViewModel = activity.homeViewModel
        val userId = activity.appUtils.getUserId()
        // A null preferences object throws NullPointerException here. A missing custRefID key
        // returns the supplied default instead.
        val preferences = activity.appUtils.getPreferences(activity)!!
        val custRefId = preferences.getString("custRefID", "")!!
        // The arguments are positional: user ID, custRefId, customer ID, requestPart1 to
        // requestPart6, the two SIM ICC IDs, then requestPart7 to requestPart30, 35 values in all.
        // Inserting or moving one value shifts every later field of the request.
        val trxRequest = UPIRegistrationResponseRequest(userId, custRefId, activity.customerId, requestPart1,
            requestPart2, requestPart3, requestPart4, requestPart5, requestPart6, activity.simIccId1, activity.simIccId2, requestPart7,
            requestPart8, requestPart9, requestPart10, requestPart11, requestPart12, requestPart13,
            requestPart14, requestPart15, requestPart16, requestPart17, requestPart18, requestPart19, requestPart20,
            requestPart21, requestPart22, requestPart23, requestPart24, requestPart25, requestPart26,
            requestPart27, requestPart28, requestPart29, requestPart30)
        val observeRegistration = homeViewModel.observeUpiRegistration(trxRequest)
        // The observer is registered with the activity as lifecycle owner. Each run of this body
        // registers a fresh RegistrationResultObserver.
        observeRegistration.observe(activity, RegistrationResultObserver(activity, requestPart3, 1))
    }
}
