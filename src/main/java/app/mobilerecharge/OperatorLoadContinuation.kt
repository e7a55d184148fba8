/*
 * Loads the operator list from the app database into the activity. An empty result shows the empty
 * state and leaves activity.operators as it was; otherwise the list is stored and then replaced by
 * a copy sorted by operatorName.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase

// Coroutine body started by getMobileOperater in MobileRechargePlanListActivity.
internal object OperatorLoadContinuation {
    internal suspend fun load(activity: MobileRechargePlanListActivity) {
        val operators = AppDatabase.getInstance(activity).dao.getOperators()
        if (operators.isEmpty()) {
            activity.showEmptyState()
            return
        }

        activity.operators = AppDatabase.getInstance(activity).dao.getOperators()
        // compareValues places operators whose operatorName is null ahead of all named ones.
        activity.operators = activity.operators.sortedWith(
            Comparator<OperatorDetail> { first, second ->
                compareValues(first.operatorName, second.operatorName)
            }
        )
    }
}
