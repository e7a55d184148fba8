/*
 * Handles the reply to the balance-check request for CheckBalanceEnquiryActivity. On HTTP 200 with
 * success, it passes the virtual address, account id and short transaction id to
 * CheckBalanceEnquiryActivity.startBalanceEnquiry. Any other reply goes to showPinDialog with a
 * generic title and the server message. Failures are shown as a snackbar on contentLayout, and
 * both callbacks end by dismissing the progress dialog.
 */
package app.upi.async

import android.annotation.SuppressLint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData

/**
 * trnId is the short id the request was built with, and it is handed unchanged to the enquiry
 * step.
 */
class UpiBalanceCheckCallback(
    private val activity: CheckBalanceEnquiryActivity,
    private val virtualAddress: String,
    private val accountId: String,
    private val trnId: String
) : Callback<ResponseSuccessData?> {
    override fun onFailure(call: Call<ResponseSuccessData?>, t: Throwable) {
        // Logging happens before the try block, so the failure is recorded even if showing the
        // snackbar throws.
        activity.appUtils.logError("UpiBalanceCheckCallback onFailure::$t")
        try {
            if (activity.appUtils.isActivityNetworkConnected(activity)) {
                activity.appUtils.showActivitySnackbar(
                    activity,
                    activity.binding!!.contentLayout,
                    t.message
                )
            } else activity.appUtils.showActivitySnackbar(
                activity,
                activity.binding!!.contentLayout,
                activity.getString(R.string.please_check_your_internet_connection)
            )
        } catch (e: Exception) {
            activity.progressHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
        activity.progressHolder.dialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<ResponseSuccessData?>, response: Response<ResponseSuccessData?>
    ) {
        try {
            val responseCode = response.code()
            val data = response.body()
            if (responseCode == 200) {
                val isSuccess = data?.success == true
                if (isSuccess) {
                    CheckBalanceEnquiryActivity.startBalanceEnquiry(
                        activity,
                        virtualAddress,
                        accountId,
                        trnId
                    )
                } else {
                    val title = activity.getString(R.string.something_went_wrong)
                    CheckBalanceEnquiryActivity.showPinDialog(activity, title, data?.message)
                }
            } else {
                // For an error status, Retrofit's body() is null, so the dialog receives a null
                // message here.
                val title = activity.getString(R.string.something_went_wrong)
                CheckBalanceEnquiryActivity.showPinDialog(activity, title, data?.message)
            }
        } catch (e: Exception) {
            // errors while handling the response are ignored; the dialog is closed below
        }
        activity.progressHolder.dialog?.dismiss()
    }
}
