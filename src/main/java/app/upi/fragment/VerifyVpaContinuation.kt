/*
 * Verifies the UPI virtual address typed on the send screen through an asynchronous Retrofit call,
 * then updates the screen and the fragment's state to match the result. verifyVirtualAddress
 * builds the request from a stored reference id, a generated sequence number and the trimmed input
 * text, then enqueues it and returns at once. The callbacks pick a branch from the HTTP status and
 * the body's success flag. A valid address fills in the beneficiary details and sets
 * requestPending to true. A rejected address sets the same fields that showNegativeVpaResponse
 * resets. The callbacks share the fragment's selectedName, selectedAddress, requestPending,
 * isVerified and lastEnteredPin with the rest of the screen.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.view.View
import app.callback2.ApiService
import app.binding.FragmentSendUpiDetailsBinding
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamVerifyVPARequest
import com.wellevo.tvamapp.yblUpiApp.model.response.TvamVerifyVPAResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.TvamVerifyVPAResponseData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class VerifyVpaContinuation(private val fragment: SendUpiDetailsFragment) {

    /**
     * Reads the fragment's binding again on every access instead of keeping a copy, so a callback
     * uses whatever binding exists when it runs. When the binding is null, the ?. chains skip the
     * view changes, but the fragment fields are still assigned.
     */
    private val binding: FragmentSendUpiDetailsBinding? get() = fragment.binding

    /**
     * Only builds and enqueues the call, so nothing about the result is known when this method
     * returns. If building or enqueueing throws, the outer catch resets the progress indicator.
     */
    fun verifyVirtualAddress() {

        try {
            val service: ApiService = ApiClientBuilder(fragment.mActivity).client.create(
                ApiService::class.java
            )
            // The !! throws if the fragment has no activity at this point. The outer catch then
            // resets progress and no request is sent.
            val txnId = fragment.listHelper.getPrefString(fragment.mActivity!!, "custRefID")
            // Each call asks listHelper.generateUuid for its own sequence number.
            val seqNo: String = fragment.listHelper.generateUuid()

            // The request carries the sequence number, the stored reference id and the trimmed
            // address text, followed by fixed type values.
            val call: Call<TvamVerifyVPAResponse> = service.verifyVpa(
                TvamVerifyVPARequest(
                    seqNo,
                    txnId,
                    binding?.upiEdit?.text?.trim().toString(),
                    "P2P",
                    "PAY",
                    "UPI",
                    ""
                )
            )
            // The callbacks run after the network call completes, when the fragment may no longer
            // be attached. That is why each callback checks mActivity before it shows a toast.
            call.enqueue(object : Callback<TvamVerifyVPAResponse> {
                // Resets progress before the activity check, so the indicator is cleared even when
                // the fragment has detached. A toast appears only when listHelper reports no
                // network connection; any other failure stays silent.
                override fun onFailure(call: Call<TvamVerifyVPAResponse>, t: Throwable) {
                    fragment.toggleProgress(true, false)
                    if (fragment.mActivity == null) {
                        return
                    }
                    if (!fragment.listHelper.isNetworkConnected(fragment.mActivity)) {
                        fragment.listHelper.showActivityToast(
                            fragment.mActivity!!,
                            fragment.getResources().getString(R.string.please_check_your_internet_connection)
                        )
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<TvamVerifyVPAResponse>, response: Response<TvamVerifyVPAResponse>) {
                    // The branch is chosen from the raw HTTP code. A 200 whose body has success
                    // false is still handled as a rejection, not as an error.
                    val statusCode: Int = response.raw().code
                    // every path falls through to the progress reset below
                    run handled@{
                        // A return@handled exits only the run block. The code after it still
                        // executes.
                        when (statusCode) {
                            200 -> {
                                // A null body also enters this branch. Its message is then null,
                                // so it ends in the generic failure toast.
                                if (response.body() == null || !response.body()!!.success) {
                                    if (!response.body()?.message.isNullOrEmpty()) {
                                        if (fragment.mActivity == null) {
                                            return@handled
                                        }
                                        // Only error code VPA01, compared without case ("vpa01"
                                        // also matches), becomes an inline field error through
                                        // showNegativeVpaResponse. Any other code gets a toast.
                                        if (!response.body()?.errorCode.isNullOrEmpty()) {
                                            if (response.body()?.errorCode.equals(
                                                    "VPA01",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                val messageCode: String? = response.body()?.message
                                                showNegativeVpaResponse(messageCode)
                                                return@handled
                                            }
                                        }

                                        // The message was already checked as non-empty above, so
                                        // the !! here always has a value.
                                        fragment.listHelper.showActivityToast(
                                            fragment.mActivity!!,
                                            response.body()?.message!!
                                        )
                                    } else {
                                        if (fragment.mActivity == null) {
                                            return@handled
                                        }
                                        fragment.listHelper.showActivityToast(
                                            fragment.mActivity!!,
                                            "virtual address verification failed"
                                        )
                                    }
                                } else {
                                    // The server reported success but sent no data. The user sees
                                    // the generic failure toast, and the fields and state are left
                                    // as they were.
                                    if (response.body()?.data == null) {
                                        if (fragment.mActivity == null) {
                                            return@handled
                                        }
                                        fragment.listHelper.showActivityToast(
                                            fragment.mActivity!!,
                                            "virtual address verification failed"
                                        )
                                    } else {
                                        val verifyVPADataResponse: TvamVerifyVPAResponseData? =
                                            response.body()?.data
                                        val messageCode: String? = response.body()?.message
                                        try {
                                            if (verifyVPADataResponse != null) {
                                                // A null isCustomerVpaValid is treated as invalid,
                                                // and a null isMerchantVerified as not a merchant.
                                                if (verifyVPADataResponse.payload != null && verifyVPADataResponse.payload!!.isCustomerVpaValid == true) {
                                                    // selectedName receives customerVpa and
                                                    // selectedAddress receives customerName. The
                                                    // beneficiary line below displays selectedAddress.
                                                    fragment.selectedName =
                                                        verifyVPADataResponse.payload?.customerVpa
                                                    fragment.selectedAddress =
                                                        verifyVPADataResponse.payload?.customerName
                                                    binding?.verifiedImage?.setVisibility(View.VISIBLE)
                                                    binding?.verifiedImage?.setImageResource(R.drawable.ic_check_circle_green_24dp)
                                                    binding?.upiEdit?.setEnabled(true)
                                                    binding?.upiInputLayout?.setError("")
                                                    binding?.upiHintText?.setVisibility(View.GONE)
                                                    binding?.beneficiaryNameDataText?.setVisibility(View.VISIBLE)
                                                    binding?.beneficiaryNameText?.setVisibility(View.VISIBLE)
                                                    // If customerName is null, this !! throws. The catch
                                                    // below logs the exception, and the steps after this
                                                    // line do not run, including setting requestPending.
                                                    binding?.beneficiaryNameDataText?.setText(fragment.selectedAddress!!)
                                                    binding?.nickNameEdit?.setVisibility(View.VISIBLE)
                                                    binding?.nickNameLabel?.setVisibility(View.VISIBLE)
                                                    binding?.proceedButton?.setVisibility(View.VISIBLE)
                                                    binding?.verifyButton?.setVisibility(View.GONE)
                                                    // Only this path sets requestPending to true. Every
                                                    // rejection path sets it to false.
                                                    fragment.requestPending = true
                                                    // When the address belongs to a verified merchant,
                                                    // isVerified is set and payload.mcc is copied into
                                                    // lastEnteredPin. For a non-merchant, neither field
                                                    // is touched, so both keep their previous values.
                                                    if (verifyVPADataResponse.payload!!.isMerchantVerified == true) {
                                                        binding?.verifiedMerchantText?.setVisibility(View.VISIBLE)
                                                        fragment.isVerified = true
                                                        fragment.lastEnteredPin =
                                                            verifyVPADataResponse.payload?.mcc
                                                    }
                                                } else {
                                                    // Resets the same views and fields as
                                                    // showNegativeVpaResponse, using the response
                                                    // message as the field error.
                                                    binding?.verifiedImage?.setVisibility(View.VISIBLE)
                                                    binding?.verifiedImage?.setImageResource(R.drawable.ic_incorrect)
                                                    binding?.upiInputLayout?.setError(if (!messageCode.isNullOrEmpty()) messageCode else "")
                                                    binding?.upiEdit?.setEnabled(true)
                                                    fragment.requestPending = false
                                                    binding?.upiHintText?.setVisibility(View.GONE)
                                                    binding?.beneficiaryNameDataText?.setVisibility(View.GONE)
                                                    binding?.beneficiaryNameText?.setVisibility(View.GONE)
                                                    binding?.nickNameEdit?.setVisibility(View.GONE)
                                                    binding?.nickNameLabel?.setVisibility(View.GONE)
                                                    binding?.proceedButton?.setVisibility(View.INVISIBLE)
                                                    binding?.verifyButton?.setVisibility(View.VISIBLE)
                                                    binding?.verifiedMerchantText?.setVisibility(View.GONE)
                                                    fragment.isVerified = false
                                                    fragment.lastEnteredPin = "0000"
                                                }
                                            } else {
                                                // Hides only the check icon and the merchant label.
                                                // The other views keep their current state.
                                                binding?.verifiedImage?.setVisibility(View.GONE)
                                                binding?.verifiedMerchantText?.setVisibility(View.GONE)
                                                fragment.isVerified = false
                                                fragment.lastEnteredPin = "0000"
                                            }
                                        } catch (e: Exception) {
                                            // Exceptions thrown while updating the views are
                                            // logged and not rethrown. The progress reset after
                                            // the run block still happens.
                                            TvamCustomerApplication.logError(e)
                                        }
                                    }
                                }
                            }
                            // no message for 401
                            401 -> {
                            }
                            else -> {
                                // Any status other than 200 or 401 shows the generic error text,
                                // provided the fragment is still attached.
                                if (fragment.mActivity == null) {
                                    return@handled
                                }
                                fragment.listHelper.showActivityToast(
                                    fragment.mActivity!!,
                                    fragment.getResources().getString(R.string.something_went_wrong)
                                )
                            }
                        }
                    }
                    // Runs after every branch of the run block, so the progress indicator is
                    // cleared on each outcome that does not throw.
                    fragment.toggleProgress(true, false)
                }
            })
        } catch (e: java.lang.Exception) {
            // Reached when the request could not be built or enqueued, so no callback will ever
            // reset progress.
            fragment.toggleProgress(true, false)
        }
    }

    /**
     * Marks the entered address as rejected. A null or empty message leaves the field with no
     * error text. The field stays editable so the user can correct it, the beneficiary and
     * nickname views are hidden, and the verify button returns. The proceed button is made
     * INVISIBLE rather than GONE, so it keeps its space in the layout. requestPending and
     * isVerified are cleared, and lastEnteredPin is set to a fixed value.
     */
    fun showNegativeVpaResponse(errorMessage: String?) {
        binding?.verifiedImage?.setVisibility(View.VISIBLE)
        binding?.verifiedImage?.setImageResource(R.drawable.ic_incorrect)
        binding?.upiInputLayout?.setError(if (!errorMessage.isNullOrEmpty()) errorMessage else "")
        binding?.upiEdit?.setEnabled(true)
        fragment.requestPending = false
        binding?.upiHintText?.setVisibility(View.GONE)
        binding?.beneficiaryNameDataText?.setVisibility(View.GONE)
        binding?.beneficiaryNameText?.setVisibility(View.GONE)
        binding?.nickNameEdit?.setVisibility(View.GONE)
        binding?.nickNameLabel?.setVisibility(View.GONE)
        binding?.proceedButton?.setVisibility(View.INVISIBLE)
        binding?.verifyButton?.setVisibility(View.VISIBLE)
        binding?.verifiedMerchantText?.setVisibility(View.GONE)
        fragment.isVerified = false
        fragment.lastEnteredPin = "0000"
    }
}
