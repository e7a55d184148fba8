/*
 * Builds a telemedicine payment log request from the payment fragment's state, sends it through
 * Retrofit and routes the reply to a payment flow. logPaymentTeleRequestDetails gathers the
 * customer reference from the session store, optional UPI details from stored preferences, and the
 * coupon, amounts and contact fields from the fragment's binding and paymentDetailsResponse. It
 * then enqueues the call with SaveConsultationCallback, which stores the returned data on the
 * fragment and opens the PayU, UPI or processing screen, or shows the server's message. The
 * fragment's loader dialog is closed either by the catch block here or by the callback.
 */
package app.booking

import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment
import com.wellevo.tvamapp.teleMedicineApp.model.request.LogTelePaymentRequestDetailsRequest
import com.wellevo.tvamapp.teleMedicineApp.model.request.SaveEConsultationRequest
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveEConsultationResponse
import com.google.android.material.snackbar.Snackbar
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.SessionStore
import network.ApiClientBuilder

/**
 * Holds the fragment whose views, helper and response data feed the request. paymentType decides
 * whether UPI details are attached and is also sent as the speciality field.
 */
class LogTelePaymentCoroutine(
    private var paymentFragment: ConsultationPaymentTypesFragment,
    private val paymentType: String?
) {
    /**
     * Any exception while assembling the request ends in the catch below, so no request is sent
     * and the callback never runs. Examples are a null preference store or null coupon text
     * reaching !!, or a to-pay text that is not a number once its first two characters are dropped
     * ("ab250.5" parses to 250.5, while a null binding yields "null", leaving "ll", which throws).
     */
    fun logPaymentTeleRequestDetails() {
        // Stays an empty string while the coupon label still shows the apply-coupon prompt.
        // Otherwise it takes the applied coupon code, which may be null.
        var couponCode: String? = ""
        try {
            val apiService = ApiClientBuilder(paymentFragment.requireActivity()).retrofit
                .create(ApiService::class.java)

            // --- Shared preferences ---
            val sp = SessionStore.getPreferences(
                paymentFragment.requireActivity()
            )

            // A missing key yields an empty string, not null.
            val custRefId: String? = sp!!.getString("custRefID", "")

            var upiRequestDetailsData: SaveEConsultationRequest.UpiRequestDetailsData? = null

            // Only a case-insensitive "UPI" type attaches UPI details; for any other type the
            // request carries null in that slot.
            if (!paymentType.isNullOrEmpty() && paymentType.equals("UPI", true)) {
                // These five values are read from the helper's stored preferences and passed in
                // this order, between the fixed literals and the localized paying-to text.
                var mpv = paymentFragment.paymentHelper.getPreference(paymentFragment.activity, "MerchantVPA")
                var mcc = paymentFragment.paymentHelper.getPreference(paymentFragment.activity, "MCC")
                var mno = paymentFragment.paymentHelper.getPreference(paymentFragment.activity, "MOBILE_NO")
                var cva = paymentFragment.paymentHelper.getPreference(paymentFragment.activity, "CUSTOMERVIRTUALADDRESS")
                var cn = paymentFragment.paymentHelper.getPreference(paymentFragment.activity, "Customer Name")
                upiRequestDetailsData = SaveEConsultationRequest.UpiRequestDetailsData(
                    "WELLEVO",
                    "P2P",
                    mpv,
                    mcc,
                    mno,
                    cva,
                    "tvamUPIPayment",
                    paymentFragment.activity?.resources?.getString(R.string.paying_to),
                    cn,
                )
            }

            // --- UI & data reads ---
            val binding = paymentFragment.binding
            val applyCouponText = binding?.reviewAndPayApplyCoupanText?.text
            val applyCouponLabel = paymentFragment.getString(R.string.apply_coupon)
            // Compares the coupon text with the localized apply-coupon label, where equal means no
            // coupon was applied. For example, with the label unchanged isEmptyCoupon is true and
            // couponCode stays "". A null text makes !! throw into the catch.
            val isEmptyCoupon = applyCouponText?.equals(applyCouponLabel)!!

            val pd = paymentFragment.paymentDetailsResponse // might be null

            if (!isEmptyCoupon){
                couponCode = pd?.teleMedicineDetails?.appliedCoupoPaymentDetail?.couponCode
            }

            val firstName = pd?.FirstName
            val lastName = pd?.LastName
            val mobileNo = pd?.MobileNo
            val email = pd?.EmailId

            // --- totalAmount parsing ---
            val totalAmount: Double = binding?.reviewAndPayToPayValue?.text.toString().drop(2).toDouble()

            // Booking id and service name come straight from the payment details, so a null
            // response leaves both null.
            val apmtId: String? = pd?.bookingId
            val serviceName: String? = pd?.serviceName

            // --- TVAM fields (null-tolerant) ---
            val tvamSpeciality = paymentType
            val tvamOrderRefNo = pd?.tvamOrderRefno

            // Each amount becomes null when any link in its chain is null, so missing payment
            // details send nulls rather than stopping the request.
            val tvamDiscount: Double? =   pd?.teleMedicineDetails?.paymentDetail?.discount?.toDouble()
            val tvamAdditionalTax: Double? = pd?.teleMedicineDetails?.paymentDetail?.additionalTaxes?.toDouble()
            val tvamAdditionalCharge: Double? = pd?.teleMedicineDetails?.paymentDetail?.additionalCharges?.toDouble()
            val tvamAdvance: Double? = pd?.teleMedicineDetails?.paymentDetail?.tvamAdvance?.toDouble()
            val tvamInvoiceAmt: Double? = pd?.teleMedicineDetails?.paymentDetail?.invoiceAmount?.toDouble()
            val tvamBillAmt: Double? = pd?.teleMedicineDetails?.paymentDetail?.totalAmount?.toDouble()
            val tvamCouponCode = couponCode

            // --- isPayAtClinic ---
            val isPayAtClinic = paymentFragment.isConfirmChecked()

            // --- Language: read, but the request is always sent as en-US ---
            paymentFragment.paymentHelper.getPreference(
                paymentFragment.activity, "Language"
            )

            // Arguments are positional and must follow the request constructor's order. The two
            // empty strings, "7" and "en-US" are fixed literals.
            val requestInputs = LogTelePaymentRequestDetailsRequest(
                custRefId,
                firstName,
                lastName,
                mobileNo,
                email,
                apmtId,
                totalAmount,
                serviceName,
                tvamSpeciality,
                tvamOrderRefNo,
                "",
                "",
                "7",
                tvamDiscount,
                tvamAdditionalTax,
                tvamAdditionalCharge,
                tvamAdvance,
                tvamInvoiceAmt,
                tvamBillAmt,
                tvamCouponCode,
                upiRequestDetailsData,
                isPayAtClinic,
                "en-US"
            )

            // --- Call API ---
            val call: Call<SaveEConsultationResponse> = apiService.logTelePaymentRequestDetails(
                requestInputs
            )
            // enqueue returns at once, and the loader stays visible until SaveConsultationCallback
            // handles a response or a failure.
            call.enqueue(SaveConsultationCallback(paymentFragment))

        } catch (e: Exception) {
            // Dismiss the loader on any error
            val dialog = paymentFragment.dialogHolder.dialog
            dialog?.dismiss()
            // No request went out on this path, so the callback will not run and the dismiss above
            // is what closes the loader.
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Nested rather than inner, so it keeps its own reference to the fragment. Both onFailure and
     * onResponse end by dismissing the fragment's loader dialog.
     */
    class SaveConsultationCallback(private var fragment: ConsultationPaymentTypesFragment) :
        Callback<SaveEConsultationResponse> {

        /**
         * Transport failure logs the error, shows the generic error message and closes the loader.
         */
        override fun onFailure(call: Call<SaveEConsultationResponse>, t: Throwable) {
            TvamCustomerApplication.logException(t)
            fragment.paymentHelper.showActivitySnackbar(fragment.activity, fragment.view, fragment.activity?.resources?.getString(R.string.something_went_wrong))
            val dialog = fragment.dialogHolder.dialog
            dialog?.dismiss()
        }

        override fun onResponse(
            call: Call<SaveEConsultationResponse>,
            response: Response<SaveEConsultationResponse>
        ) {
            // Only status 200 is acted on as a reply; every other status falls to the else branch.
            when {
                response.code() == 200 -> {
                    // success must be exactly true. A null body, or a success that is false or
                    // null, goes to the message branch further down.
                    if (response.body()?.success == true) {
                        if (response.body()?.data != null) {
                            try {
                                // Stored on the fragment before dispatch, so the opened flow and
                                // later fragment code read the same data.
                                fragment.eConsultationData = response.body()?.data

                                // A null or empty gateway type opens payment processing. A
                                // non-empty type other than PayU or UPI starts nothing.
                                if (!fragment.eConsultationData?.paymentReponse?.gatewayType.isNullOrEmpty()) {
                                    if (fragment.eConsultationData?.paymentReponse?.gatewayType.equals(
                                            "PayU", true
                                        )
                                    ) {
                                        // start PayU flow
                                        fragment.openConsultationPayuPayment(fragment.eConsultationData)
                                    } else if (fragment.eConsultationData?.paymentReponse?.gatewayType.equals(
                                            "UPI", true
                                        )
                                    ) {
                                        fragment.openUpiPayment(fragment.eConsultationData)
                                    }
                                } else {
                                    fragment.openPaymentProcessing()
                                }
                            } catch (e: java.lang.Exception) {
                                // A failure while opening a flow is logged and shown as the
                                // generic error, and the loader is still dismissed after the when.
                                TvamCustomerApplication.logException(e)
                                fragment.paymentHelper.showActivitySnackbar(fragment.activity, fragment.view, fragment.activity?.resources?.getString(R.string.something_went_wrong))
                            }
                        } else {
                            // Success without data shows the server's message if there is one;
                            // otherwise nothing happens apart from closing the loader.
                            if (!response.body()?.message.isNullOrEmpty()) {

                                val activity = fragment.activity
                                val coordinatorLayout = fragment.binding?.rootView
                                val message = response.body()?.message

                                try {
                                    // The snackbar needs the binding's root view and an attached
                                    // activity; if either is gone, nothing is shown.
                                    if (coordinatorLayout != null && !message.isNullOrEmpty() && activity != null) {
                                        val snackbar = Snackbar.make(
                                            coordinatorLayout,
                                            message,
                                            Snackbar.LENGTH_LONG
                                        )

                                        snackbar.setBackgroundTint(
                                            ContextCompat.getColor(
                                                activity,
                                                R.color.colorPrimaryDark
                                            )
                                        )
                                        snackbar.setActionTextColor(
                                            ContextCompat.getColor(
                                                activity, R.color.white
                                            )
                                        )

                                        snackbar.show()
                                    }
                                } catch (e: java.lang.Exception) {
                                    TvamCustomerApplication.logException(e)
                                }

                            }
                        }
                    } else {
                        // Unsuccessful reply: the same snackbar as above, built with apply instead
                        // of a local variable.
                        if (!response.body()?.message.isNullOrEmpty()) {
                            val activity = fragment.activity
                            val coordinatorLayout = fragment.binding?.rootView
                            val message = response.body()?.message

                            try {
                                if (coordinatorLayout != null && !message.isNullOrEmpty() && activity != null) {
                                    Snackbar.make(
                                        coordinatorLayout, message, Snackbar.LENGTH_LONG
                                    ).apply {
                                        setBackgroundTint(
                                            ContextCompat.getColor(
                                                activity,
                                                R.color.colorPrimaryDark
                                            )
                                        )
                                        setActionTextColor(
                                            ContextCompat.getColor(
                                                activity, R.color.white
                                            )
                                        )
                                        show()
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                TvamCustomerApplication.logException(e)
                            }
                        }
                    }
                }

                else -> {
                    // For a status outside 2xx, Retrofit's body() is null, so message is null and
                    // no snackbar appears; only the loader is dismissed.
                    val activity = fragment.activity
                    val coordinatorLayout = fragment.binding?.rootView
                    val message = response.body()?.message

                    try {
                        if (coordinatorLayout != null && !message.isNullOrEmpty() && activity != null) {
                            Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG)
                                .apply {
                                    setBackgroundTint(
                                        ContextCompat.getColor(
                                            activity, R.color.colorPrimaryDark
                                        )
                                    )
                                    setActionTextColor(
                                        ContextCompat.getColor(
                                            activity, R.color.white
                                        )
                                    )
                                    show()
                                }
                        }
                    } catch (e: java.lang.Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
            }

            // Runs after every branch of the when, including the caught exceptions, so each
            // handled reply closes the loader.
            val dialog = fragment.dialogHolder.dialog
            dialog?.dismiss()
        }
    }
}
