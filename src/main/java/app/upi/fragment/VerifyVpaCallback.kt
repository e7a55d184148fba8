/*
 * Verifies a UPI virtual payment address entered in RequestUpiDetailsFragment by handling the
 * Retrofit reply to a verify-VPA call and reshaping the fragment's form to match it. A valid
 * address stores the returned VPA and name on the fragment, shows the beneficiary, nickname and
 * proceed controls and hides the verify button. A rejected one puts an error on the input field
 * and brings the verify button back. The callback writes straight into the fragment's binding and
 * its isDialogShown and isSubmitted flags, so those reflect the latest verification outcome.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.TvamVerifyVPAResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the fragment that issued the call; every view change below goes through its nullable
 * binding, so a null binding skips those writes.
 */
class VerifyVpaCallback(private val fragment: RequestUpiDetailsFragment) :
    Callback<TvamVerifyVPAResponse> {
    /**
     * Runs on transport failure; after resetting progress it shows the connectivity toast only
     * when the activity is attached and the device reports no network, so other failures end
     * without a message.
     */
    override fun onFailure(call: Call<TvamVerifyVPAResponse>, t: Throwable) {
        fragment.toggleProgress(true, false)
        if (fragment.activity != null && (!fragment.listHelper.isNetworkConnected(
                fragment.activity!!
            ))
        ) {
            fragment.listHelper.showActivityToast(
                fragment.hostActivity!!, fragment.resources.getString(
                    R.string.please_check_your_internet_connection
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<TvamVerifyVPAResponse>,
        response: Response<TvamVerifyVPAResponse>,
    ) {
        // Branches on HTTP status: 200 carries the verdict in the body, 401 does nothing here, and
        // any other code shows a generic error toast.
        when (response.code()) {
            200 -> {
                // A false success flag or a missing body goes to the error handling below, which
                // separates the VPA01 code from other server messages.
                if (response.body()?.success == true) {

                    if (response.body()?.data != null) {
                        val payload = response.body()?.data
                        val physicalMessage = response.body()?.message
                        try {
                            if (payload != null) {
                                // Needs both the nested payload and a true isCustomerVpaValid; if
                                // that flag is null the !! throws and the catch below logs it,
                                // leaving the form unchanged.
                                if (payload?.payload != null && payload?.payload?.isCustomerVpaValid!!) {
                                    fragment.selectedVpa = payload?.payload?.customerVpa
                                    // selectedUpi receives the customer name, not the address, and
                                    // also fills the beneficiary label; a null name throws at the
                                    // !! below and is caught and logged.
                                    fragment.selectedUpi = payload?.payload?.customerName

                                    fragment.binding?.verifiedImage?.visibility = View.VISIBLE
                                    fragment.binding?.verifiedImage?.setImageResource(R.drawable.ic_check_circle_green_24dp)
                                    fragment.binding?.upiEdit?.isEnabled = true
                                    fragment.binding?.upiInputLayout?.error = ""
                                    fragment.binding?.upiHintText?.visibility = View.GONE
                                    fragment.binding?.beneficiaryNameDataText?.visibility = View.VISIBLE
                                    fragment.binding?.beneficiaryNameText?.visibility = View.VISIBLE
                                    fragment.binding?.beneficiaryNameDataText?.text =
                                        fragment.selectedUpi!!
                                    fragment.binding?.nickNameEdit?.visibility = View.VISIBLE
                                    fragment.binding?.proceedButton?.visibility = View.VISIBLE
                                    fragment.binding?.verifyButton?.visibility = View.GONE
                                    fragment.binding?.nickNameLabel?.visibility = View.VISIBLE

                                    // True marks the address as verified; both reject paths set it
                                    // back to false.
                                    fragment.isDialogShown = true

                                    // isSubmitted is set only for merchant-verified addresses, so
                                    // a plain valid address leaves it at its earlier value; a null
                                    // flag throws here after the views above were already updated.
                                    if (payload?.payload?.isMerchantVerified!!) {
                                        fragment.binding?.verifiedMerchantText?.visibility =
                                            View.VISIBLE
                                        fragment.isSubmitted = true
                                    }
                                } else {
                                    fragment.binding?.verifiedImage?.visibility = View.VISIBLE
                                    fragment.binding?.verifiedImage?.setImageResource(R.drawable.ic_incorrect)
                                    // Shows the server's message as the field error, or an empty
                                    // string when the body has none.
                                    fragment.binding?.upiInputLayout?.error =
                                        if (physicalMessage.isNullOrEmpty()) "" else physicalMessage
                                    fragment.binding?.upiEdit?.isEnabled = true
                                    fragment.isDialogShown = false
                                    fragment.binding?.upiHintText?.visibility = View.GONE
                                    fragment.binding?.beneficiaryNameDataText?.visibility = View.GONE
                                    fragment.binding?.beneficiaryNameText?.visibility = View.GONE
                                    fragment.binding?.nickNameEdit?.visibility = View.GONE
                                    fragment.binding?.nickNameLabel?.visibility = View.GONE
                                    // INVISIBLE keeps the button's layout space while hiding it,
                                    // unlike the GONE used for the other hidden views.
                                    fragment.binding?.proceedButton?.visibility = View.INVISIBLE
                                    fragment.binding?.verifyButton?.visibility = View.VISIBLE
                                    fragment.binding?.verifiedMerchantText?.visibility = View.GONE
                                    fragment.isSubmitted = false
                                }
                            } else {
                                fragment.binding?.verifiedImage?.visibility = View.GONE
                                fragment.binding?.verifiedMerchantText?.visibility = View.GONE
                                fragment.isSubmitted = false
                            }

                        }catch (e:Exception){
                            TvamCustomerApplication.logException(e)
                        }
                    } else {
                        // Success with no data object gets a fixed failure toast, only while the
                        // fragment is attached.
                        if (fragment.activity != null) {
                            fragment.listHelper.showActivityToast(
                                fragment.hostActivity!!,
                                "virtual address verification failed"
                            )
                        }
                    }

                } else {
                    if (!response.body()?.message.isNullOrEmpty()) {
                        if (fragment.activity != null) {
                            // The comparison ignores case, so "VPA01" and "vpa01" both select the
                            // inline field error; any other code, or none, shows the message as a
                            // toast.
                            if (!response.body()?.errorCode.isNullOrEmpty() && response.body()?.errorCode.equals(
                                    "VPA01", true
                                )
                            ) {
                                // Same reset as the invalid-address path above: error icon,
                                // message on the input layout, verify button back, beneficiary and
                                // nickname controls hidden.
                                val message = response.body()?.message
                                fragment.binding?.verifiedImage?.visibility = View.VISIBLE
                                fragment.binding?.verifiedImage?.setImageResource(R.drawable.ic_incorrect)
                                fragment.binding?.upiInputLayout?.error =
                                    if (message.isNullOrEmpty()) "" else message
                                fragment.binding?.upiEdit?.isEnabled = true
                                fragment.isDialogShown = false
                                fragment.binding?.upiHintText?.visibility = View.GONE
                                fragment.binding?.beneficiaryNameDataText?.visibility = View.GONE
                                fragment.binding?.beneficiaryNameText?.visibility = View.GONE
                                fragment.binding?.nickNameEdit?.visibility = View.GONE
                                fragment.binding?.nickNameLabel?.visibility = View.GONE
                                fragment.binding?.proceedButton?.visibility = View.INVISIBLE
                                fragment.binding?.verifyButton?.visibility = View.VISIBLE
                                fragment.binding?.verifiedMerchantText?.visibility = View.GONE
                                fragment.isSubmitted = false
                            } else {
                                fragment.listHelper.showActivityToast(
                                    fragment.hostActivity!!,
                                    response.body()?.message!!
                                )
                            }
                        }
                    } else {
                        // A failed response without a message falls back to the fixed failure
                        // toast.
                        if (fragment.activity != null) {
                            fragment.listHelper.showActivityToast(
                                fragment.hostActivity!!,
                                "virtual address verification failed"
                            )
                        }
                    }
                }
            }

            // No message for 401; control only reaches the progress reset after the when.
            401 -> {

            }

            else -> {
                if (fragment.activity != null) {
                    fragment.listHelper.showActivityToast(
                        fragment.hostActivity!!,
                        fragment.resources.getString((R.string.something_went_wrong))
                    )
                }
            }
        }
        // Reached after each branch of the when returns normally, with the same arguments
        // onFailure uses.
        fragment.toggleProgress(true, false)
    }
}
