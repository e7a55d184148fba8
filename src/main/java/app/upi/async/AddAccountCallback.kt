/*
 * Handles the reply to the add-account request sent by AddAccountRequestJob on behalf of
 * CheckBalanceEnquiryActivity. A 200 reply whose success flag is true opens AddAccountActivity
 * with the activity's merchant id, key and virtual address plus the merchant transaction id that
 * was sent. A 200 reply without success shows a pin dialog with the server's message. A call
 * failure is logged and reported by a toast, or by a snack bar and a toast when the device is
 * offline. Every reply and every failure ends with the activity's progress dialog being dismissed.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.addaccount.AddAccountActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * merchantTxnId is the id generated for the request, so the opened screen receives the same value
 * the server saw.
 */
class AddAccountCallback(
    private val activity: CheckBalanceEnquiryActivity,
    private val merchantTxnId: String
) : Callback<ResponseSuccessData?> {
    override fun onFailure(
        call: Call<ResponseSuccessData?>,
        t: Throwable
    ) {
        activity.appUtils.logError(
            t.toString()
        )
        try {
            // With a network, the throwable's own message is shown as it is, even if it is null;
            // without one, a fixed connectivity string is shown instead.
            if (activity.appUtils.isActivityNetworkConnected(activity)) {
                Toast.makeText(
                    activity,
                    t.message,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // binding!! throws if the activity's binding is null; the catch below then
                // dismisses the dialog and logs the exception instead of crashing.
                activity.appUtils.showSnackBar(
                    activity,
                    activity.binding!!.contentLayout,
                    activity.resources.getString(R.string.please_check_your_internet_connection)
                )
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (exception: Exception) {
            // The dialog is dismissed here as well, so it closes even when showing the error
            // message throws.
            activity.progressHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(exception)
        }

        // Runs after the try/catch, so the progress dialog closes on every failure path.
        activity.progressHolder.dialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<ResponseSuccessData?>,
        response: Response<ResponseSuccessData?>
    ) {
        // raw().code is the HTTP status; only 200 has a branch, so any other status skips straight
        // to the dismissal below with no message.
        when (response.raw().code) {
            200 -> {
                // A null body or a null success flag fails this check, so both are treated as an
                // unsuccessful reply.
                if (response.body()?.success == true) {
                    val intent = Intent(
                        activity,
                        AddAccountActivity::class.java
                    )
                    val bundle = Bundle()
                    // These bundle keys are what AddAccountActivity receives as extras; renaming
                    // one changes what that screen gets.
                    bundle.putString("mid", activity.merchantId)
                    bundle.putString("merchantKey", activity.merchantKey)
                    bundle.putString("merchantTxnID", merchantTxnId)
                    bundle.putString("virtualAddress", activity.customerVirtualAddress)
                    bundle.putString("add1", "")
                    bundle.putString("add2", "")
                    bundle.putString("add3", "")
                    bundle.putString("add4", "")
                    bundle.putString("add5", "")
                    bundle.putString("add6", "")
                    bundle.putString("add7", "")
                    bundle.putString("add8", "")
                    bundle.putString("add9", "NA")
                    bundle.putString("add10", "NA")

                    activity.appUtils.logBundle(bundle, "yblAddAccountService")

                    intent.putExtras(bundle)

                    // The result is delivered back to the activity's onActivityResult with request
                    // code 11.
                    activity.startActivityForResult(intent, 11)
                } else {
                    // The dialog text falls back to an empty string when the body or its message
                    // is null.
                    CheckBalanceEnquiryActivity.showPinDialog(
                        activity,
                        activity.resources.getString(R.string.something_went_wrong),
                        response.body()?.message ?: ""
                    )
                }

            }
        }
        // Reached for every HTTP status, including those the when does not handle.
        activity.progressHolder.dialog?.dismiss()
    }
}
