package app.ui2

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest

internal class ScanAndPayContinuation(
    private val fragment: HomeFragment,
    private val request: ScanAndPayResponseRequest,
) {
    suspend operator fun invoke() {
        // Observed with the activity as lifecycle owner and type 1 for ScanAndPayHomeObserver.
        fragment.viewModel.observeUPIScanResponse(request).observe(fragment.requireActivity(), ScanAndPayHomeObserver(fragment, 1))
    }
}
