/*
 * Fetches customer UPI info through the activity's HomeActivityViewModel and observes the result
 * with the activity as lifecycle owner, handing it to AllOptionsUpiInfoObserver.
 */
package app.activity.coroutines

import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity
import com.wellevo.tvamapp.mvvm.viewmodels.HomeActivityViewModel
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest

suspend fun customerUpiInfo(observer: AllOptionsActivity, request:GetCustomerUpiInfoRequest){
    (observer.homeViewModel.value as HomeActivityViewModel)
            .observeCustomerUpiResponse(request)
            .observe(
                observer,
                AllOptionsUpiInfoObserver(observer)
            )
}
