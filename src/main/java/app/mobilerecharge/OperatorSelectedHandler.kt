package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity

class OperatorSelectedHandler(private val activity: MobileRechargePlanListActivity) :
    (OperatorDetail) -> Unit {
    override fun invoke(operatorDetail: OperatorDetail) {
        activity.mBinding.mobileRechargeOperatorName.text = operatorDetail.operatorName
        activity.updateOperatorId(operatorDetail.operatorID)
        // A null name or icon is stored as "" rather than null.
        activity.operatorName = operatorDetail.operatorName ?: ""
        activity.operatorIcon = operatorDetail.icon ?: ""
        val operatorIconView = activity.mBinding.mobileRechargeOperaterIcon
        val requestManager = com.bumptech.glide.b_2.e(operatorIconView.context.applicationContext)
        // s(...) is applied while holding the request manager's lock, before the load below.
        synchronized(requestManager) {
            requestManager.s(g3.i_2())
        }
        requestManager.o(activity.operatorIcon).g(q2.k_2.c)
            .c().G(operatorIconView)
        // Plans reload only after the operator id and icon are updated.
        activity.fetchPlans()
    }
}
