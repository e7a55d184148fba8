/*
 * Loads the circle list from the app database into the activity. An empty result shows the empty
 * state and leaves activity.circles unchanged; otherwise the list is stored and then replaced by a
 * copy sorted by circleName.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.models.response.CircleDetail
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase

// Coroutine body started by getCircle in MobileRechargePlanListActivity.
internal object CircleLoadContinuation {
    internal suspend fun load(activity: MobileRechargePlanListActivity) {
        val circles = AppDatabase.getInstance(activity).dao.getCircles()
        if (circles.isEmpty()) {
            activity.showEmptyState()
            return
        }

        activity.circles = AppDatabase.getInstance(activity).dao.getCircles()
        // compareValues orders a null circleName before any non-null name.
        activity.circles = activity.circles.sortedWith(
            Comparator<CircleDetail> { first, second ->
                compareValues(first.circleName, second.circleName)
            }
        )
    }
}
