package app.ui2

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest

internal class UpiInfoCoroutine(
    private val fragment:HomeFragment,
    private val request:GetCustomerUpiInfoRequest
) {
    suspend fun run() {
        val upiInfo = fragment.viewModel.observeCustomerUpiResponseFromFragment(request)
        // Uses the fragment's view lifecycle as the owner, so the observer is removed
        // when the fragment's view is destroyed.
        upiInfo.observe(fragment.viewLifecycleOwner, HomeObserver(fragment, 0))
    }


}
