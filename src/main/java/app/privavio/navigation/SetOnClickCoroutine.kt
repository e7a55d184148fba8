package app.privavio.navigation

import com.wellevo.tvamapp.privaVioApp.fragment.PrivaVioDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loan details' pull-to-refresh (CallbackDispatcher's refresh case): run on the main thread while
 * the fragment holds loan details; it loads the loan's stages again and ends the refresh indicator.
 */
class SetOnClickCoroutine(
    private val fragment: PrivaVioDetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        fragment.loadStages()
        fragment.binding?.refreshLayout?.isRefreshing = false
        return Unit
    }
}
