/*
 * Handles the reply to the UPI fetch-profile request sent from the manage-accounts screen and
 * either moves on to bank account registration or reports an error. A 200 reply whose body says
 * success packs the activity's merchant id, encryption key and virtual address, plus the
 * transaction id given at construction, into a bundle. It then starts RegistrationAccountList for
 * a result. Any other outcome shows a toast, a snackbar or an alert dialog. The normal paths of
 * both callbacks dismiss the loading dialog that the sender shows before enqueueing.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.api.RegistrationAccountList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// On a successful profile fetch, opens the bank account list for registration.
class FetchProfileCallback(
    private val activity: ManageAccountsActivity,
    private val merchantTxnId: String,
    s1: String
) : Callback<ResponseSuccessData> {

        /**
         * Retrofit calls this when the request could not complete. If the device reports a
         * connection, the throwable's own message is shown. Otherwise both a snackbar and a toast
         * give the no-connection text.
         */
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            val getData: String? = t.toString()
            try {
                if (activity.appUtils.isActivityNetworkConnected(activity)) {
                    Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
                } else {
                    // The non-null assertion throws if the binding is gone; the catch below still
                    // dismisses the loader and logs the exception.
                    val view: View = activity.binding!!.rootLayout
                    activity.appUtils.showActivitySnackbar(
                        activity,
                        view,
                        activity.resources.getString(R.string.please_check_your_internet_connection)
                    )
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                activity.loadingHolder.dialog?.dismiss()
            } catch (e: Exception) {
                activity.loadingHolder.dialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
        }

        /**
         * A 200 reply with a null body or success false goes to the alert branch. Non-200 codes
         * only get a toast.
         */
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>
        ) {
            // Only a 200 response is handled as success; any other status dismisses the loader and
            // shows an error.
            if (response.code() == 200) {
                val responseToken = response.body()
                if (responseToken != null && responseToken.success) {
                    // The transaction id is the one placed in the request, so the account list
                    // works on the same transaction. The other keys take fixed values as they
                    // stand.
                    val setBundle: Bundle = Bundle()
                    setBundle.putString("merchantId", activity.merchantId)
                    setBundle.putString("merchantTxnId", merchantTxnId)
                    setBundle.putString("enckey", activity.encKey)
                    setBundle.putString("virtualAddress", activity.virtualAddress)
                    setBundle.putString("bankCode", "")
                    setBundle.putString("reqFlag", "T")
                    setBundle.putString("add1", "")
                    setBundle.putString("add2", "")
                    setBundle.putString("add3", "")
                    setBundle.putString("add4", "")
                    setBundle.putString("add5", "")
                    setBundle.putString("add6", "")
                    setBundle.putString("add7", "")
                    setBundle.putString("add8", "")
                    setBundle.putString("add9", "NA")
                    setBundle.putString("add10", "NA")
                    setBundle.toString()
                    val intent: Intent = Intent(
                        activity.applicationContext, RegistrationAccountList::class.java
                    )
                    intent.putExtras(setBundle)
                    // The registration result comes back to the activity's onActivityResult tagged
                    // with request code 13.
                    activity.startActivityForResult(intent, 13)
                } else {
                    val string = activity.getString(R.string.something_went_wrong)
                    // When the body is null, the message argument is null as well.
                    ManageAccountsActivity.showAlertDialog(activity, string, responseToken?.message)
                }
                // The loader is dismissed only after the next screen has been started or the alert
                // shown.
                activity.loadingHolder.dialog?.dismiss()
            } else {
                activity.loadingHolder.dialog?.dismiss()
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }
