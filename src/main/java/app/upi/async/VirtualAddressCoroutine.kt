/*
 * Starts the virtual-address check for ScanPayTransactionActivity by enqueueing the request with
 * VirtualAddressCallback, which later dismisses the progress dialog and shows the result.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.VirtualAddressresponseRequest

/**
 * Sends the VPA check request; dismisses the progress dialog if the request cannot be started.
 */
class VirtualAddressCoroutine(
    private val activity: ScanPayTransactionActivity,
    private val request: VirtualAddressresponseRequest
) {
    suspend operator fun invoke() {
        try {
            val apiClient = ApiClientBuilder(activity.context).retrofit.create(ApiService::class.java)
            val call = apiClient.checkVirtualAddressResponse(request)
            call.enqueue(VirtualAddressCallback(activity))

        } catch (ex: Exception) {
            // This runs only when building the client or enqueueing throws. The callback never
            // runs then, so the dialog is closed here.
            activity.progressDialogHelper.dialog?.let {
                it.dismiss()
            }
        }
    }
}
