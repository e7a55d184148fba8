/*
 * Handles the balance-check reply for the accounts screen. If success is true, it packs merchant,
 * transaction, account, address and key values into a bundle and starts BalanceEnquiryActivity for
 * a result with request code 4. If success is not true, it shows an error dialog with the server's
 * message. Both handlers end by dismissing the activity's progress dialog.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.balanceenquiry.BalanceEnquiryActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * merchantTxnId is the same id the request sent, so the enquiry screen gets a matching transaction
 * id.
 */
class BalanceCheckCallback(
    private val activity: ManageAccountsActivity,
    private val accountId: String,
    private val virtualAddress: String,
    private val merchantTxnId: String
) : Callback<ResponseSuccessData> {

    override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        val message = t.toString()
        try {
            // When online, the raw throwable message is shown. When offline, both a snackbar and a
            // toast show the connectivity text.
            if (activity.appUtils.isActivityNetworkConnected(activity)) {
                Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
            } else {
                // binding!! throws if the binding is null. The catch then dismisses the dialog and
                // logs the error.
                activity.appUtils.showActivitySnackbar(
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
        } catch (e: Exception) {
            activity.progressDialog.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
        // This runs after the try/catch on every path through onFailure.
        activity.progressDialog.dialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<ResponseSuccessData>,
        response: Response<ResponseSuccessData>
    ) {
        // A status other than 200 skips both branches and only dismisses the dialog below.
        if (response.code() == 200) {
            if (response.body()?.success == true) {
                val bundle = Bundle()
                // merchantId and enckey come from the activity's fields, not from this callback.
                bundle.putString("merchantId", this.activity.merchantId)
                bundle.putString("merchantTxnId", this.merchantTxnId)
                bundle.putString("accId", this.accountId)
                bundle.putString("virtualAddress", this.virtualAddress)
                bundle.putString("enckey", this.activity.encryptionKey)
                // Fields add1 to add8 are sent empty, while add9 and add10 are sent as "NA".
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
                // The same bundle is logged twice, under two different tags.
                this.activity.appUtils.logBundle(bundle, "yblBalanceEnquiryService")
                val intent = Intent(this.activity.applicationContext, BalanceEnquiryActivity::class.java)
                intent.putExtras(bundle)
                this.activity.appUtils.logBundle(bundle, "BalanceEnquiryRequest")
                // The activity's onActivityResult will receive this result under request code 4.
                this.activity.startActivityForResult(intent, 4)
            } else {
                // If the body or its message is null, the dialog text falls back to an empty
                // string.
                val title = this.activity.resources.getString(R.string.something_went_wrong)
                ManageAccountsActivity.showErrorDialog(
                    this.activity, title, response.body()?.message ?: ""
                )
            }
        }
        this.activity.progressDialog.dialog?.dismiss()
    }
}
