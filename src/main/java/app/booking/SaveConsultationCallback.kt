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
) : n9.d<SaveEConsultationResponse> {
    override fun onFailure(call: n9.b_2<SaveEConsultationResponse>, t: Throwable) {
        bookingActivity.loader.dialog?.dismiss()
        try {
            if (appUtils.isActivityNetworkConnected(bookingActivity.hostActivity))
                appUtils.showActivitySnackbar(bookingActivity.hostActivity, bookingActivity.view, t.message)
            else
                appUtils.showActivitySnackbar(bookingActivity.hostActivity, bookingActivity.view,
                    bookingActivity.resources.getString(R.string.please_check_your_internet_connection))
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onResponse(
        call: n9.b_2<SaveEConsultationResponse>,
        response: n9.x_2<SaveEConsultationResponse>
    ) {
        if (response.a.d == 200) {
            if (response.b?.success == true && response.b?.data != null) {
                try {
                    bookingActivity.consultationData = response.b?.data
                    if (response.b?.errorCode != null && h7.i_2.F(response.b?.errorCode, "ECONSUL23", false, 2)) {
                        bookingActivity.requireActivity().apply {
                            val message = response.b?.message ?: ""
                            ConfirmBottomSheet(this, message).apply {
                                onResult = BackPressOnCouponDialog(bookingActivity)
                                show()
                            }
                        }
                    } else if (isFreeConsultation) {
                        bookingActivity.proceedFreeConsultation()
                    } else if (h7.i_2.F(paymentMode, "PayU", false, 2))
                        bookingActivity.openPayU(bookingActivity.consultationData)
                    else if (h7.i_2.F(paymentMode, "UPI", false, 2))
                        bookingActivity.openUpiPayment(bookingActivity.consultationData)
                } catch (e: Exception) {
                    bookingActivity.isProcessing = false
                    bookingActivity.loader.dialog?.dismiss()
                }
            } else {
                if (!response.b?.message.isNullOrEmpty()) {
                    try {
                        val act = bookingActivity.hostActivity
                        val coordinatorLayout = bookingActivity.binding?.coordinatorLayout

                        if (coordinatorLayout != null) {
                            val mes: String? = response.b?.message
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
            appUtils.showActivitySnackbar(bookingActivity.hostActivity, bookingActivity.view,
                bookingActivity.hostActivity?.resources?.getString(R.string.something_went_wrong))
        }
        bookingActivity.loader.dialog?.dismiss()
    }
}
