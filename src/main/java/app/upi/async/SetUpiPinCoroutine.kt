/*
 * Asks the server to start setting a UPI PIN for one bank account, then passes the account details
 * on to SetMpinBankActivity. run gathers ids from the activity's appUtils and stored preferences,
 * builds a SetUpiPinRequest and enqueues it. SetUpiPinCallback carries the same account fields, so
 * on success it can put them into a Bundle for the next screen. The activity's generatedId is
 * replaced on every run and sent in the request. Both callback methods end by dismissing the
 * activity's progress dialog, and failures show a toast, snackbar or error dialog instead of the
 * next screen.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.SetUpiPinRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.setmpin.SetMpinBankActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetUpiPinCoroutine(
    private val activity: ManageAccountsActivity,
    private val mobileNumber: String,
    private val bankCode: String,
    private val bankName: String,
    private val accountNumber: String,
    private val accountId: String,
    private val virtualAddress: String
) {

    suspend fun run() {
        try {
            val apiClient = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // reqID and generatedId are two separate UUIDs; generatedId is stored on the activity
            // so it outlives this call, while merchantTxnId is handed to the callback for the
            // Bundle.
            val reqID: String = activity.appUtils.generateUuid()
            // A missing custRefID preference makes customerRefID!! below throw, as does a null mid
            // or merchantKey; the catch then dismisses the dialog and logs the exception.
            val customerRefID: String? = activity.appUtils.getPrefString(activity, "custRefID")
            activity.generatedId = activity.appUtils.generateUuid()
            val merchantTxnId: String = activity.appUtils.generateShortId()
            // Every argument is positional, so their order has to follow SetUpiPinRequest's
            // constructor; the trailing null and ten empty strings fill its remaining parameters.
            val call: Call<ResponseSuccessData> = apiClient.setUpiPinRequest(
                SetUpiPinRequest(
                    reqID,
                    activity.mid!!,
                    mobileNumber,
                    activity.merchantKey!!,
                    bankCode,
                    bankName,
                    merchantTxnId,
                    customerRefID!!,
                    activity.generatedId!!,
                    accountNumber,
                    accountId,
                    virtualAddress,
                    null,
                    "", "", "", "", "", "", "", "", "", ""
                )
            )
            // enqueue returns at once, so run finishes before the server answers; the callback
            // keeps its own copies of the account fields for the success path.
            call.enqueue(
                SetUpiPinCallback(
                    activity,
                    merchantTxnId,
                    bankCode,
                    bankName,
                    virtualAddress,
                    accountId,
                    accountNumber,
                    mobileNumber
                )
            )
        } catch (e: Exception) {
            // Reached only when building the client or request, or enqueueing, throws.
            activity.progressDialog.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    class SetUpiPinCallback(
        private val activity: ManageAccountsActivity,
        private val merchantTxnId: String,
        private val bankCode: String,
        private val bankName: String,
        private val virtualAddress: String,
        private val accountId: String,
        private val accountNumber: String,
        private val mobileNumber: String
    ) : Callback<ResponseSuccessData>{

        /**
         * On a connected device the throwable's message is toasted; offline, both a snackbar on
         * binding.rootLayout and a toast show the same connection text.
         */
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            activity.appUtils.logError(t.toString())
            try {
                if (activity.appUtils.isActivityNetworkConnected(activity)) {
                    Toast.makeText(activity, t.message, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    activity.appUtils.showActivitySnackbar(
                        activity, activity.binding!!.rootLayout,
                        activity.resources.getString(R.string.please_check_your_internet_connection)
                    )
                    Toast.makeText(
                        activity, activity.resources
                            .getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Exception) {
                // If showing the message throws, for example with a null binding, the dialog is
                // dismissed here and again after the catch.
                activity.progressDialog.dialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
            activity.progressDialog.dialog?.dismiss()
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData>, response: Response<ResponseSuccessData>
        ) {
            // Any code other than 200 skips straight to the dismissal at the end, with no message
            // shown.
            val resp: ResponseSuccessData?
            if (response.code() == 200) {
                resp = response.body()
                if (resp != null && resp.success) {
                    // Keys are put exactly as the started screen will read them, such as mobileNo
                    // for mobileNumber; add1 to add8 are empty, and add9 and add10 carry "NA".
                    val bundle = Bundle()
                    bundle.putString("mid", activity.mid)
                    bundle.putString("merchantKey", activity.merchantKey)
                    bundle.putString("merchantTxnId", merchantTxnId)
                    bundle.putString("virtualAddress", virtualAddress)
                    bundle.putString("mobileNo", mobileNumber)
                    bundle.putString("accountId", accountId)
                    bundle.putString("accountNumber", accountNumber)
                    bundle.putString("bankCode", bankCode)
                    bundle.putString("bankName", bankName)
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
                    val intent =
                        Intent(activity.applicationContext, SetMpinBankActivity::class.java)
                    intent.putExtras(bundle)
                    activity.appUtils.logBundle(bundle, "SetPinRequest")
                    // Request code 9 marks this launch when its result returns to the activity.
                    activity.startActivityForResult(intent, 9)
                } else {
                    val title = activity.resources.getString(R.string.something_went_wrong)
                    // The message falls back to the title, so a null body or a null message shows
                    // the something-went-wrong text as both title and text.
                    ManageAccountsActivity.showErrorDialog(activity, title, resp?.message ?: title)
                }
            }
            activity.progressDialog.dialog?.dismiss()
        }
    }
}
