package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity

// Coroutine body started by getBundleData in MobileRechargePlanListActivity.
internal object BundleDataContinuation {
    /**
     * bundleInput is read when the coroutine runs, not when it is started.
     */
    internal suspend fun load(activity: MobileRechargePlanListActivity) =
        activity.fetchBundleData(activity.bundleInput)
}
