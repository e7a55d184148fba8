/*
 * Asks the home view model for the scan-and-pay response to the given request and observes it with
 * a ScreenResultObserver built for this activity.
 */
package app.upi.async

import com.wellevo.tvamapp.mvvm.viewmodels.HomeActivityViewModel
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import app.observers.ScreenResultObserver

 class ScanAndPayRequestContinuation(
    private val activity: UpiRegistrationTransparentActivity,
    private val request: ScanAndPayResponseRequest
) {
    suspend fun invokeSuspend() {
        val model: HomeActivityViewModel = activity.homeViewModel
        val data = model.observeUPIScanResponse(request)
        val observer = ScreenResultObserver(
            activity,
            14
        )
        // The activity is passed both as observer context and as owner of the observation.
        data.observe(activity, observer)
    }
}
