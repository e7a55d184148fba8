/*
 * Handles the reply to the collect-inbox request for UpiHomePageActivity. A successful reply opens
 * CollectApprovalActivity with the activity's merchant id, key, device id and virtual address, and
 * an unsuccessful reply shows the server message. Both callbacks read appUtils, binding and
 * progressHolder from the activity they were built with, and both dismiss its progress dialog.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.collect.approval.CollectApprovalActivity

class CollectInboxCallback(
    private val activity: UpiHomePageActivity
) : Callback<ResponseSuccessData?> {
    /**
     * The dialog is dismissed first, so it closes even if the reporting below throws. With a
     * connection the throwable's own message is toasted; without one a snackbar on the root view
     * is shown.
     */
    override fun onFailure(call: Call<ResponseSuccessData?>, t: Throwable) {
        activity.progressHolder.dialog?.dismiss()
        try {
            activity.appUtils.logError("CollectInboxCallback onFailure::" + t.toString())
            if (activity.appUtils.isActivityNetworkConnected(activity)) {
                Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
            } else activity.appUtils.showActivitySnackbar(
                activity,
                activity.binding?.root,
                activity.getString(R.string.please_check_your_internet_connection)
            )
        } catch (e: Exception) {
            // An error while showing the message is logged and not passed on to the caller.
            TvamCustomerApplication.logException(e)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<ResponseSuccessData?>, response: Response<ResponseSuccessData?>
    ) {
        // Only HTTP 200 is handled here; any other status shows nothing and only closes the dialog
        // below.
        if (response.code() == 200) {
            val data = response.body()
            // A missing body or a null success flag counts as failure and goes to the else branch.
            if (data?.success == true) {
                val bundle = Bundle()
                bundle.putString("mid", activity.merchantId)
                bundle.putString("merchantKey", activity.merchantKey)
                // The device id is what the approval screen receives as the merchant transaction
                // id.
                bundle.putString("merchantTxnID", activity.deviceId)
                bundle.putString("virtualAddress", activity.virtualAddress)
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
                activity.appUtils.logBundle(bundle, "yblCollectInboxService")
                val applicationContext: Context = activity.applicationContext
                val intent = Intent(applicationContext, CollectApprovalActivity::class.java)
                intent.putExtras(bundle)
                // The result comes back to UpiHomePageActivity under its upiRequestCode.
                activity.startActivityForResult(intent, activity.upiRequestCode)
            } else {
                val message = data?.message
                // An unsuccessful reply with a null or empty message is dropped silently.
                if (!message.isNullOrEmpty()) {
                    activity.appUtils.showActivityToast(activity, message)
                }
            }
        }
        activity.progressHolder.dialog?.dismiss()
    }
}
