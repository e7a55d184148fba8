/*
 * Suspending extension that reloads the confirmation screen's data, rebuilds its toolbar and
 * views, then stops the pull-to-refresh spinner.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation

suspend fun MobileRechargeConfirmation.refreshSetupCoroutine() {
    refreshData()
    setSupportActionBar(toolbar)
    initViews()
    // Throws if the binding is null.
    binding!!.swipeRefreshLayout.isRefreshing = false
}
