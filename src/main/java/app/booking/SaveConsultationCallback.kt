/*
 * Handles the asynchronous reply to the save-consultation request and moves the fragment to its
 * next step. A failed call shows an error snackbar chosen by network state. An HTTP 200 with a
 * successful body stores the returned data on the fragment, then shows a confirmation sheet for
 * one error code, opens free processing, or opens one of two payment flows. An unsuccessful body
 * shows the server's message, and any other HTTP code shows a generic error. Both callbacks
 * dismiss the fragment's progress dialog held in dialogHolder.
 */
package app.booking

import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveEConsultationResponse
import com.google.android.material.snackbar.Snackbar
import app.clicks.ConfirmBottomSheet
import app.util.AppUtils

class SaveConsultationCallback(
    private val bookingActivity: ConsultationPaymentTypesFragment,
    private val isFreeConsultation: Boolean,
    private val paymentMode: String?,
    private val appUtils: AppUtils
) : retrofit2.Callback<SaveEConsultationResponse> {
    /**
     * Dismisses first so the progress dialog closes even if showing the snackbar throws. The
     * message is the throwable's own when the device is online, otherwise a fixed no-connection
     * string.
     */
    override fun onFailure(call: retrofit2.Call<SaveEConsultationResponse>, t: Throwable) {
        bookingActivity.dialogHolder.dialog?.dismiss()
        try {
            if (appUtils.isActivityNetworkConnected(bookingActivity.activity))
                appUtils.showActivitySnackbar(bookingActivity.activity, bookingActivity.view, t.message)
            else
                appUtils.showActivitySnackbar(bookingActivity.activity, bookingActivity.view,
                    bookingActivity.resources.getString(R.string.please_check_your_internet_connection))
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onResponse(
        call: retrofit2.Call<SaveEConsultationResponse>,
        response: retrofit2.Response<SaveEConsultationResponse>
    ) {
        // Only an exact 200 counts; other success codes such as 201 fall to the generic error
        // below.
        if (response.raw().code == 200) {
            if (response.body()?.success == true && response.body()?.data != null) {
                try {
                    // Stored before branching because the payment openers below read
                    // eConsultationData back from the fragment.
                    bookingActivity.eConsultationData = response.body()?.data
                    // This error code wins even on a successful body. The sheet's listener backs
                    // out of the screen whichever answer the user gives.
                    if (response.body()?.errorCode != null && response.body()?.errorCode.equals("ECONSUL23", false)) {
                        bookingActivity.requireActivity().apply {
                            val message = response.body()?.message ?: ""
                            ConfirmBottomSheet(this, message).apply {
                                listener = BackPressOnCouponDialog(bookingActivity)
                                show()
                            }
                        }
                    } else if (isFreeConsultation) {
                        bookingActivity.openPaymentProcessing()
                    } else if (paymentMode.equals("PayU", false))
                        bookingActivity.openConsultationPayuPayment(bookingActivity.eConsultationData)
                    else if (paymentMode.equals("UPI", false))
                        bookingActivity.openUpiPayment(bookingActivity.eConsultationData)
                } catch (e: Exception) {
                    // Only this failure path resets isLoading; the success branches leave it
                    // unchanged.
                    bookingActivity.isLoading = false
                    bookingActivity.dialogHolder.dialog?.dismiss()
                    TvamCustomerApplication.logException(e)
                    appUtils.showActivitySnackbar(bookingActivity.activity, bookingActivity.view,
                        bookingActivity.activity?.resources?.getString(R.string.something_went_wrong))
                }
            } else {
                // A failed body with a null or empty message shows nothing; the dialog is still
                // closed at the end.
                if (!response.body()?.message.isNullOrEmpty()) {
                    try {
                        val act = bookingActivity.activity
                        val coordinatorLayout = bookingActivity.binding?.root

                        if (coordinatorLayout != null) {
                            val mes: String? = response.body()?.message
                            if (!mes.isNullOrEmpty() && act != null) {
                                val snack =
                                    Snackbar.make(coordinatorLayout, mes, Snackbar.LENGTH_LONG)
                                snack.setBackgroundTint(ContextCompat.getColor(act, R.color.colorPrimaryDark))
                                snack.setActionTextColor(ContextCompat.getColor(act, R.color.white))
                                snack.show()
                            }
                        }
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
            }
        } else {
            appUtils.showActivitySnackbar(bookingActivity.activity, bookingActivity.view,
                bookingActivity.activity?.resources?.getString(R.string.something_went_wrong))
        }
        // Runs after every branch above, including after a payment screen or the confirmation
        // sheet has been opened.
        bookingActivity.dialogHolder.dialog?.dismiss()
    }
}
