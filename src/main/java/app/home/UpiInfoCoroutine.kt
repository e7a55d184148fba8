/*
 * Asks the activity's view model for the customer's UPI info and observes the response with a
 * ResultObserver that is given the activity and 2.
 */
package app.home

import app.gift.download.ResultObserver
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest

suspend fun upiInfoCoroutine(
    activity: HomeActivity,
    info: GetCustomerUpiInfoRequest,
) {
    val viewModel = activity.getViewModel()
    val responseObserver = viewModel.observeCustomerUpiResponse(info)

    responseObserver.observe(
        activity,
        ResultObserver(activity, 2),
    )
}
