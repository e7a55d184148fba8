/*
 * Applies a picked circle to the plan list screen by showing its name, storing its id and name on
 * the activity, then reloading plans.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.models.response.CircleDetail
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity

class CircleSelectedHandler(private val activity: MobileRechargePlanListActivity) :
    (CircleDetail) -> Unit {
    override fun invoke(circleDetail: CircleDetail) {
        activity.mBinding.mobileRechargeCircleName.text = circleDetail.circleName
        activity.updateCircleId(circleDetail.circleID)
        // Throws if the circle has no name, after the label and id are already set.
        activity.circleName = circleDetail.circleName!!
        activity.fetchPlans()
    }
}
