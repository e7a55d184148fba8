/*
 * Handles the reply to the change-UPI-PIN request for ManageAccountsActivity. On HTTP 200 with
 * success, it opens ChangeMpinActivity and passes the virtual address, account id, merchant id and
 * key, and the short transaction id the request carried. An unsuccessful 200 reply shows an error
 * through ManageAccountsActivity.showErrorMessage. Network failures are reported to the user, and
 * both callbacks end by dismissing the activity's progress dialog.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.changempin.ChangeMpinActivity

class UpiChangePinCallback(
    private val activity: ManageAccountsActivity,
    private val trnId: String,
    private val virtualAddress: String,
    private val accountId: String
) : Callback<ResponseSuccessData?> {
    override fun onFailure(call: Call<ResponseSuccessData?>, t: Throwable) {
        activity.appUtils.logError("UpiChangePinCallback onFailure::" + t.toString())
        try {
            // With a connection, the throwable's message is toasted. Without one, the user sees
            // both a snackbar on contentLayout and a toast with the same text.
            if (activity.appUtils.isActivityNetworkConnected(activity)) {
                Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
            } else {
                activity.appUtils.showActivitySnackbar(
                    activity,
                    activity.binding!!.contentLayout,
                    activity.getString(R.string.please_check_your_internet_connection)
                )
                Toast.makeText(
                    activity,
                    activity.getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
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
        val responseCode = response.code()
        // Statuses other than 200 show nothing and only close the dialog.
        if (responseCode == 200) {
            val data = response.body()
            // A null body or a null success flag counts as failure.
            val isSuccess = data?.success == true
            if (isSuccess) {
                val bundle = Bundle()
                bundle.putString("virtualAddress", virtualAddress)
                bundle.putString("accId", accountId)
                bundle.putString("merchantId", activity.merchantId)
                // The merchant key is sent under the extra name enckey, and the short id under
                // merchantTxnId.
                bundle.putString("enckey", activity.merchantKey)
                bundle.putString("merchantTxnId", trnId)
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
                val applicationContext = activity.applicationContext
                val intent = Intent(applicationContext, ChangeMpinActivity::class.java)
                intent.putExtras(bundle)
                val bundleLog = bundle
                activity.appUtils.logBundle(bundleLog, "ChangePinRequest")
                // The result returns to ManageAccountsActivity with request code 10.
                activity.startActivityForResult(intent, 10)
            } else {
                val title = activity.getString(R.string.something_went_wrong)
                // A missing body or message becomes an empty string before the error is shown.
                ManageAccountsActivity.showErrorMessage(activity, title, data?.message ?: "")
            }
        }
        activity.progressHolder.dialog?.dismiss()
    }
}
