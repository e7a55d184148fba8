package app.home

import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home's profile fetch answered with an error (UpiHomeObserver): fetched again, at most three
 * times, then the failure is shown (retryFetchProfileAfterError).
 */
class FetchProfileErrorTask(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = retryFetchProfileAfterError(activity)
}
