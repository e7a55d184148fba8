/*
 * Starts an add-account request from the UPI home page and, on a successful reply, opens
 * AddAccountActivity for a result with request code 11. addAccount creates three ids and enqueues
 * the call. One UUID is for the request, a second is stored on activity.transactionRefId and also
 * sent, and the short id is passed to AddAccountCallback. The callback shows a Toast, snackbar or
 * dialog on failure, and every callback path ends by dismissing progressHolder.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import network.ApiClientBuilder
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.AddAccountRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.addaccount.AddAccountActivity

class UpiAddAccountRequest(private val activity: UpiHomePageActivity) {

    fun addAccount() {
        try {
            val callback2 = ApiClientBuilder(activity).getClient()!!.create(ApiService::class.java)

            val tranId: String = activity.appUtils.generateUuid()!!
            val sharedPreferences: SharedPreferences =
                activity.appUtils.getPreferences(activity)!!
            val custRefID = sharedPreferences.getString("custRefID","")
            // Assigned on the activity before the request is built, so the same value is both sent
            // and left on the activity after this method returns.
            activity.transactionRefId =activity.appUtils.generateUuid()
            val tvamRefId = activity.appUtils.generateShortId()

            // Positional arguments must follow the request constructor order. Null is passed
            // explicitly in the eighth position, and ten empty strings fill the rest. A null
            // merchantId, encKey, custRefID, transactionRefId or virtualAddress throws into the
            // catch before anything is sent.
            val call: Call<ResponseSuccessData?> = callback2.addAccountInitiated(
                AddAccountRequest(
                    tranId,
                    activity.merchantId!!,
                    activity.encKey!!,
                    tvamRefId,
                    custRefID!!,
                    activity.transactionRefId!!,
                    activity.virtualAddress!!, null,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )

            call.enqueue(
                AddAccountCallback(
                    activity,
                    tvamRefId
                )
            )
        } catch (e: Exception) {
            // No callback will run when building or queuing the call fails, so the indicator is
            // cleared here.
            activity.progressHolder.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * merchantTxnId carries the short id sent as tvamRefId, so the next screen gets the same
     * value.
     */
    class AddAccountCallback(
        private val activity: UpiHomePageActivity,
        private val merchantTxnId: String?
    ) :
        Callback<ResponseSuccessData?> {
        override fun onFailure(
            call: Call<ResponseSuccessData?>,
            t: Throwable
        ) {
            activity.appUtils.logError(t.toString())
            try {
                // With a connection, the exception message is shown. Otherwise the same "check
                // your internet connection" text appears as a snackbar on binding.root and as a
                // Toast.
                if (activity.appUtils.isActivityNetworkConnected(activity)) {
                    Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
                } else {
                    activity.appUtils.showActivitySnackbar(
                        activity, activity.binding!!.root,
                        activity.resources.getString(R.string.please_check_your_internet_connection)
                    )
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                activity.progressHolder.dismiss()
                TvamCustomerApplication.logException(e)
            }
            // Runs after the try/catch, so the indicator is cleared whether or not the reporting
            // succeeded.
            activity.progressHolder.dismiss()
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData?>,
            response: Response<ResponseSuccessData?>
        ) {
            // Unlike the balance flow, a non-200 status shows no message. For example, a 401 skips
            // this block and only reaches the dismiss at the end.
            if (response.raw().code == 200) {
                val data = response.body()
                if (data != null && data.success) {
                    val bundle = Bundle()
                    // These key names (mid, merchantKey, merchantTxnID) differ from those used in
                    // the profile-fetch bundles.
                    bundle.putString("mid", activity.merchantId)
                    bundle.putString("merchantKey", activity.encKey)
                    bundle.putString("merchantTxnID", merchantTxnId)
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
                    activity.appUtils.logBundle(bundle, "yblAddAccountService")
                    val intent = Intent(activity, AddAccountActivity::class.java)
                    intent.putExtras(bundle)
                    // The result returns to UpiHomePageActivity's onActivityResult with
                    // requestCode 11.
                    activity.startActivityForResult(intent,11)
                } else {
                    // A 200 reply with success == false and a null message shows the "something
                    // went wrong" text as both title and body. A null body takes this branch too.
                    val title = activity.getString(R.string.something_went_wrong)
                    UpiHomePageActivity.showMessageDialog(
                        activity,
                        title,
                        data?.message ?: title
                    )
                }
            }
            // Runs for every HTTP status, after either the launch or the dialog.
            activity.progressHolder.dismiss()
        }

    }
}
