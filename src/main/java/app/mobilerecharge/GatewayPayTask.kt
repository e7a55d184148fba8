package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pay button for a new recharge: it is saved with the backend for this gateway, then paid there.
 * Launched by ConfirmationClickListener.
 */
class GatewayPayTask(private val gateway: String, private val confirmation: MobileRechargeConfirmation, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = confirmation.confirmRecharge(gateway)
}
