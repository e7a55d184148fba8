package app.ui2

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest

internal class UpiInfoCoroutine(
    private val fragment:HomeFragment,
    private val request:GetCustomerUpiInfoRequest
) {
    suspend fun run() {
        val upiInfo = fragment.viewModel.observeCustomerUpiResponseFromFragment(request)
        // Uses the activity as the lifecycle owner, so the observer stays active for the
        // activity's lifetime rather than the fragment's.
        upiInfo.observe(fragment.requireActivity(), HomeObserver(fragment, 0))
    }


}
