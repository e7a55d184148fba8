/*
 * Checks a UPI virtual address with the server and updates the SendUpiDetailsFragment form to
 * match the result. invoke builds and enqueues the Retrofit call, so it returns before any reply.
 * Both callbacks and the outer catch call toggleProgress(true, false). A successful reply with
 * status "VE", in any case, marks the fragment verified, stores the returned names and reveals the
 * beneficiary, nickname and proceed views. Any other status shows statusDescription as the input
 * error and hides those views again.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.view.View
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.VirtualAddressresponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.VpaCheckResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VirtualAddressCoroutine(
    val fragment: SendUpiDetailsFragment,
    private val request: VirtualAddressresponseRequest,
) {

    suspend operator fun invoke() {
        try {

            val apiService = ApiClientBuilder(fragment.activity).client.create(
                ApiService::class.java)
            val call = apiService.checkVirtualAddressResponse(
               request
            )
            call.enqueue(object : Callback<VpaCheckResponse?> {
                override fun onFailure(call: Call<VpaCheckResponse?>, t: Throwable) {
                    fragment.toggleProgress(true, false)
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<VpaCheckResponse?>, response: Response<VpaCheckResponse?>) {
                    fragment.toggleProgress(true, false)
                    val statusCode = response.code()
                    // Non-200 replies change nothing beyond the progress reset above.
                    if (statusCode == 200) {
                        val success = response.body() != null && response.body()!!.success
                        if (success) {
                            // A successful body with no data stops here, leaving the form
                            // untouched apart from the progress reset.
                            val data = response.body()?.data ?: return
                            try {
                                if (!data.status.isNullOrEmpty() && data.status.equals("VE", ignoreCase = true)) {
                                    // virtualAddress is stored in selectedName and maskName in
                                    // selectedAddress. selectedAddress is then shown as the
                                    // beneficiary name.
                                    fragment.selectedName = data.virtualAddress
                                    fragment.selectedAddress = data.maskName
                                    fragment.binding?.verifiedImage?.visibility = View.VISIBLE
                                    fragment.binding?.verifiedImage?.setImageResource(R.drawable.ic_check_circle_green_24dp)
                                    fragment.binding?.upiEdit?.isEnabled = true
                                    fragment.binding?.upiInputLayout?.error = ""
                                    fragment.binding?.upiHintText?.visibility = View.GONE
                                    fragment.binding?.beneficiaryNameDataText?.visibility = View.VISIBLE
                                    fragment.binding?.beneficiaryNameText?.visibility = View.VISIBLE
                                    // If maskName was null, this !! throws. The catch then logs
                                    // it, and the views set after this line keep their earlier
                                    // state.
                                    fragment.binding?.beneficiaryNameDataText?.text = fragment.selectedAddress!!
                                    fragment.binding?.nickNameEdit?.visibility = View.VISIBLE
                                    fragment.binding?.nickNameLabel?.visibility = View.VISIBLE
                                    fragment.binding?.proceedButton?.visibility = View.VISIBLE
                                    fragment.binding?.verifyButton?.visibility = View.GONE
                                    // Only this branch sets requestPending and isVerified to true.
                                    // The other branch sets requestPending to false and leaves
                                    // isVerified unchanged.
                                    fragment.requestPending = true
                                    fragment.isVerified = true
                                } else {
                                    fragment.binding?.verifiedImage?.visibility = View.VISIBLE
                                    fragment.binding?.verifiedImage?.setImageResource(R.drawable.ic_incorrect)
                                    fragment.binding?.upiInputLayout?.error = data.statusDescription
                                    fragment.binding?.upiEdit?.isEnabled = true
                                    fragment.requestPending = false
                                    fragment.binding?.upiHintText?.visibility = View.GONE
                                    fragment.binding?.beneficiaryNameDataText?.visibility = View.GONE
                                    fragment.binding?.beneficiaryNameText?.visibility = View.GONE
                                    fragment.binding?.nickNameEdit?.visibility = View.GONE
                                    fragment.binding?.nickNameLabel?.visibility = View.GONE
                                    // Proceed is made INVISIBLE rather than GONE, so it keeps its
                                    // layout space while the verify button is shown again.
                                    fragment.binding?.proceedButton?.visibility = View.INVISIBLE
                                    fragment.binding?.verifyButton?.visibility = View.VISIBLE
                                }
                            } catch (e: Exception) {
                                TvamCustomerApplication.logException(e)
                            }
                        } else {
                            // When the body is unsuccessful, a toast is shown only if its message
                            // is non-empty; otherwise the reply ends silently.
                            if (!response.body()?.message.isNullOrEmpty()) {
                                fragment.appUtils.showToast(fragment.requireActivity(), response.body()?.message!!)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            fragment.toggleProgress(true, false)
            TvamCustomerApplication.logException(e)
        }
    }
}
