/*
 * Suspending wrapper that only calls the activity's uPIFetchProfileInitiatedRequest.
 */
package app.home

import com.wellevo.tvamapp.mvvm.ui.HomeActivity

suspend fun initialiseDataCoroutine(activity: HomeActivity) {
    activity.uPIFetchProfileInitiatedRequest()
}
