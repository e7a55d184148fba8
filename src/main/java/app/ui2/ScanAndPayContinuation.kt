package app.ui2

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import kotlinx.coroutines.CoroutineScope

/** Sends a scan-and-pay result to the backend and shows its answer; launched as a coroutine block. */
internal class ScanAndPayContinuation(
    private val fragment: HomeFragment,
    private val request: ScanAndPayResponseRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Observed with the activity as lifecycle owner and type 1, the scan-and-pay answer.
        fragment.viewModel.observeUPIScanResponse(request).observe(fragment.requireActivity(), HomeFragmentObserver(fragment, 1))
    }
}
