package app.mobilerecharge

import android.view.View
import app.home2.MobilePlanAdapter
import com.wellevo.tvamapp.mvvm.models.response.PlanDetail

/** A plan card's tap: hands the plan to the adapter's onPlanClick, when one is set. */
class PlanClickListener(private val adapter: MobilePlanAdapter, private val plan: PlanDetail) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onPlanClick?.invoke(plan)
    }
}
