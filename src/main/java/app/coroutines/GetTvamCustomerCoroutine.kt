/*
 * Turns the device contact cards into a customer lookup request and launches it, using the same
 * SuspendLambda pattern as the order history coroutine. Here too, invoke creates a fresh instance
 * and runs invokeSuspend, which does not suspend. Cards are deduplicated by raw contact number and
 * each remaining number is normalised. Cards whose number ends up empty are dropped, and the rest
 * become Customers entries. The same customerDataList goes into both the request and
 * GetTvamCustomerCallback, which later updates those entries in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import network.ApiClientBuilder
import app.callback2.ApiService
import kotlinx.coroutines.CoroutineScope
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.ContactsActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.Customers
import com.wellevo.tvamapp.model.request.GetTvamCustomerRequest
import com.wellevo.tvamapp.model.response.ContactCard
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class GetTvamCustomerCoroutine(
    val activity: ContactsActivity,
    val cards: ArrayList<ContactCard>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        try {

            val mApiService = ApiClientBuilder(activity).retrofit.create(
                ApiService::class.java
            )
            // Create a device details
            val deviceDetails = ClientDetails(
                clientID = "Android",
                clientVersion = "2.1.15"
            )
            val customerDataList: ArrayList<Customers> = arrayListOf()
            val seenContactNumbers = HashSet<String?>()

            // Keep only the first card for each contact number
            val distinctCards: ArrayList<ContactCard> = arrayListOf()
            for (card in cards) {
                // HashSet.add returns false for a number already seen, so the first card wins. The
                // check uses the raw text, so "12345 67890" and "1234567890" both survive here.
                if (seenContactNumbers.add(card.mContactNumber)) {
                    distinctCards.add(card)
                }
            }
            val distinctCardsCopy: ArrayList<ContactCard> = ArrayList(distinctCards)

            for (card in distinctCardsCopy) {
                var custMobile = card.mContactNumber
                if (!custMobile.isNullOrEmpty()) {
                    // Only spaces are removed; other characters such as dashes stay and count
                    // toward the length checks below.
                    custMobile =
                        custMobile.trim().replace(" ", "")
                    // Exactly 10 characters gets the R.string._91 prefix, e.g. "12345 67890"
                    // becomes "1234567890" with that prefix. Fewer than 10 is cleared and skipped
                    // below; more than 10 is kept as it is.
                    if (custMobile.length == 10) {
                        custMobile =
                            activity.resources.getString(
                                R.string._91
                            ) + custMobile
                    } else if (custMobile.length < 10) {
                        custMobile = ""
                    }
                }
                if (!custMobile.isNullOrEmpty()) {
                    customerDataList.add(
                        Customers(
                            "",
                            card.mContactName,
                            custMobile,
                            card.getmContactImageResource().toString(),
                            "",
                            false,
                            false
                        )
                    )
                }
            }

            val getTvamCustomerRequest =
                GetTvamCustomerRequest(deviceDetails, customerDataList)
            val call = mApiService.getTvamCustomers(getTvamCustomerRequest)
            // The callback receives the same list sent in the request, so its match by mobile
            // number compares against these normalised numbers.
            call.enqueue(GetTvamCustomerCallback(activity, customerDataList))
        } catch (e: Exception) {
            activity.progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetTvamCustomerCoroutine(activity, cards, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as GetTvamCustomerCoroutine).invokeSuspend(Result.success(Unit))
    }
}
