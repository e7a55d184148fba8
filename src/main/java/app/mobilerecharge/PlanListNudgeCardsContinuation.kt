/*
 * Forwards a suspending call to the plan list activity's loadNudgeCards and returns that call's
 * result unchanged.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity

// Resumes loadNudgeCards in MobileRechargePlanListActivity.
internal object PlanListNudgeCardsContinuation {
    internal suspend fun resume(activity: MobileRechargePlanListActivity) =
        activity.loadNudgeCards()
}
