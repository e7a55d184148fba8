/*
 * Checks a virtual payment address with a remote call and updates the request form to show whether
 * it was accepted. run creates an ApiService from ApiClientBuilder, enqueues the check and
 * returns; the callback later reads the reply and writes into RequestUpiDetailsFragment's
 * selectedVpa, selectedUpi, isDialogShown and binding views. An accepted address reveals the
 * beneficiary name, the nickname fields and the proceed button, while a rejected one reverses
 * those steps and puts the server's description on the input.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callback2.ApiService
import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.VirtualAddressresponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.VpaCheckResponse
import network.ApiClientBuilder

class VerifyVirtualAddressCoroutine(private val fragment: RequestUpiDetailsFragment, private val request: VirtualAddressresponseRequest) {
    /**
     * Only building the client and enqueuing are covered by this try; the callbacks run after run
     * returns and carry their own handling.
     */
    suspend fun run() {
        try {
            val clientBuilder = ApiClientBuilder(fragment.activity)
            val apiService = clientBuilder.retrofit.create(ApiService::class.java)
            apiService.checkVirtualAddressResponse(request).enqueue(object : Callback<VpaCheckResponse> {

                // A transport failure resets progress and leaves the form exactly as it was.
                override fun onFailure(call: Call<VpaCheckResponse>, t: Throwable) {
                    fragment.toggleProgress(true, false)
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<VpaCheckResponse>, response: Response<VpaCheckResponse>) {
                    // Progress is reset before the body is examined, so this happens even on
                    // non-200 codes, which otherwise change nothing.
                    fragment.toggleProgress(true, false)
                    if (response.raw().code == 200) {
                        if (response.body()?.success == true) {
                            // Success is expected to carry data; without it nothing more is done.
                            val data = response.body()?.data ?: return
                            try {
                                // Only a "VE" status shows the address as verified
                                if (data.status.isNullOrEmpty().not() && data.status?.equals("VE", true) == true) {
                                    fragment.selectedVpa = data.virtualAddress
                                    fragment.selectedUpi = data.maskName
                                    fragment.binding?.verifiedImage?.visibility = View.VISIBLE
                                    fragment.binding?.verifiedImage?.setImageResource(R.drawable.ic_check_circle_green_24dp)
                                    fragment.binding?.upiEdit?.isEnabled=true
                                    // An empty error string replaces any rejection text left on
                                    // the input by an earlier check.
                                    fragment.binding?.upiInputLayout?.error = ""
                                    fragment.binding?.upiHintText?.visibility = View.GONE
                                    fragment.binding?.beneficiaryNameText?.visibility = View.VISIBLE
                                    fragment.binding?.beneficiaryNameDataText?.visibility = View.VISIBLE
                                    // If maskName was null, this !! throws into the catch below,
                                    // leaving the view changes above applied and isDialogShown
                                    // unchanged.
                                    fragment.binding?.beneficiaryNameDataText?.text = fragment.selectedUpi!!
                                    fragment.binding?.nickNameEdit?.visibility = View.VISIBLE
                                    fragment.binding?.nickNameLabel?.visibility=View.VISIBLE
                                    // Proceed is shown and verify hidden, so the form moves on
                                    // only after an accepted check.
                                    fragment.binding?.proceedButton?.visibility = View.VISIBLE
                                    fragment.binding?.verifyButton?.visibility = View.GONE
                                    fragment.isDialogShown=true
                                } else {
                                    // Any status other than VE, including a null or empty one, is
                                    // treated as a rejection.
                                    fragment.binding?.verifiedImage?.visibility = View.VISIBLE
                                    fragment.binding?.verifiedImage?.setImageResource(R.drawable.ic_incorrect)
                                    fragment.binding?.upiInputLayout?.error = data.statusDescription
                                    fragment.binding?.upiEdit?.isEnabled=true
                                    fragment.isDialogShown=false
                                    fragment.binding?.upiHintText?.visibility = View.GONE
                                    fragment.binding?.beneficiaryNameDataText?.visibility = View.GONE
                                    fragment.binding?.beneficiaryNameText?.visibility = View.GONE
                                    fragment.binding?.nickNameEdit?.visibility = View.GONE
                                    fragment.binding?.nickNameLabel?.visibility=View.GONE
                                    // INVISIBLE rather than GONE hides the proceed button but
                                    // keeps its layout space.
                                    fragment.binding?.proceedButton?.visibility = View.INVISIBLE
                                    fragment.binding?.verifyButton?.visibility = View.VISIBLE
                                }
                            } catch (ex: Exception) {
                                TvamCustomerApplication.logException(ex)
                            }
                        } else {
                            // An unsuccessful reply shows the server message as a toast only when
                            // it is non-empty; otherwise nothing is shown.
                            if (response.body()?.message.isNullOrEmpty().not()) {
                                fragment.appUtils.showToast(fragment.requireActivity(), response.body()?.message!!)
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            fragment.toggleProgress(true, false)
            TvamCustomerApplication.logException(ex)
        }
    }
}
