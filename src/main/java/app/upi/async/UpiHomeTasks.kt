package app.upi.async

import app.collections2.ButtonHolder
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The primary account's balance on UPI home (the check-balance text): the balance check for the
 * account at this index of the customer's accounts.
 */
class PrimaryAccountTask(
    private val activity: UpiHomePageActivity,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        UpiAccountRefreshCoroutine(activity, index)()
    }
}

/**
 * Adding a bank account from UPI home, once the merchant details it needs (held) are known: the
 * add-account request is logged and the bank's add-account screen opens.
 */
class RequestDataTask(
    private val activity: UpiHomePageActivity,
    private val holder: ButtonHolder<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (holder.value != null) activity.refreshUpiProfile()
    }
}
