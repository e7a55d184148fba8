package app.privavio.navigation

import com.wellevo.tvamapp.privaVioApp.fragment.PrivaVioDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loan details' pull-to-refresh (CallbackDispatcher's refresh case): run on the main thread while
 * the fragment holds loan details; it ends the refresh indicator once the held details are shown again.
 */
class SetOnClickCoroutine(
    private val fragment: PrivaVioDetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        fragment.binding?.refreshLayout?.isRefreshing = false
        return Unit
    }
}
