/*
 * Applies a picked operator to the plan list screen. It shows the operator's name, stores its id,
 * name and icon on the activity, loads the icon into the header view, then reloads plans for the
 * new selection.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

class OperatorSelectedHandler(private val activity: MobileRechargePlanListActivity) :
    (OperatorDetail) -> Unit {
    override fun invoke(operatorDetail: OperatorDetail) {
        activity.mBinding.mobileRechargeOperatorName.text = operatorDetail.operatorName
        activity.updateOperatorId(operatorDetail.operatorID)
        // Null name or icon becomes an empty string, so the stored fields are never null.
        activity.operatorName = operatorDetail.operatorName ?: ""
        activity.operatorIcon = operatorDetail.icon ?: ""
        val operatorIconView = activity.mBinding.mobileRechargeOperaterIcon
        // Glide is bound to the application context, not to the activity's lifecycle.
        val requestManager = Glide.with(operatorIconView.context.applicationContext)
        // Default options are reset to plain request options under a lock on the shared request
        // manager.
        synchronized(requestManager) {
            requestManager.setDefaultRequestOptions(RequestOptions())
        }
        // Disk caching is off, so the icon is fetched again on each selection.
        requestManager.load(activity.operatorIcon).diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerCrop().into(operatorIconView)
        activity.fetchPlans()
    }
}
