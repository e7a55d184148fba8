/*
 * Sends a profile-fetch request for the balance-enquiry screen and turns the reply into either the
 * account-list screen or an error message. fetchCheckBalanceProfile gathers ids from the activity
 * and preferences, builds the request and enqueues it. It hands the generated short id to
 * CheckBalanceProfileCallback, which takes over once the call completes. On a successful body the
 * callback starts RegistrationAccountList for a result with request code 13. Every path that ends
 * the work, including the early catch, dismisses the activity's progressHolder.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import network.ApiClientBuilder
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.api.RegistrationAccountList

class CheckBalanceProfileFetch(private val activity: CheckBalanceEnquiryActivity) {

    fun fetchCheckBalanceProfile() {
        try {
            val callback2 = ApiClientBuilder(activity).getClient()!!.create(
                ApiService::class.java
            )

            // TxnID is a fresh UUID used only for this request, while TvamID is also given to the
            // callback, so the next screen receives the same short id that was sent to the server.
            val TxnID: String = activity.appUtils.generateUuid()!!
            val CustRefID = activity.appUtils.getPrefString(
                activity,
                "custRefID"
            )
            val TvamID = activity.appUtils.generateShortId()
            // Runs before the request is built, so any values it stores in activity.simSlot1 and
            // simSlot2 are the ones sent.
            CheckBalanceEnquiryActivity.assignSimSlots(activity)

            // Arguments are positional and must match the request constructor order. Each `!!`
            // throws if the activity or preference value is null, which lands in the catch below,
            // so no call is made. The "T" here matches the reqFlag "T" later put in the bundle.
            val call: Call<ResponseSuccessData?> = callback2.upiFetchProfileInitiated(
                UPIFetchProfileInitiatedRequest(
                    TxnID,
                    CustRefID!!,
                    activity.unusedString!!,
                    "",
                    activity.customerVirtualAddress!!,
                    activity.merchantKey!!,
                    activity.merchantId!!,
                    "T",
                    TvamID,
                    activity.simSlot1,
                    activity.simSlot2,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                )
            )

            // enqueue returns at once, and the progress indicator stays up until one of the
            // callback methods dismisses it.
            call.enqueue(
                CheckBalanceProfileCallback(
                    activity,
                    TvamID,
                    ""
                )
            )
        } catch (e: Exception) {
            // Reached only when something fails before the call is queued, such as a null client
            // or a null required field. No callback will run in that case, so the indicator is
            // dismissed here.
            activity.progressHolder.dismiss()
            TvamCustomerApplication.logException(e)
        }

    }

    /**
     * merchantTxnId holds the short id sent as TvamID so that the success path can forward it.
     */
    class CheckBalanceProfileCallback(
        private val activity: CheckBalanceEnquiryActivity,
        private val merchantTxnId: String?,
        merchantCustomerId: String?
    ) :
        Callback<ResponseSuccessData?> {
        override fun onFailure(
            call: Call<ResponseSuccessData?>,
            t: Throwable
        ) {
            // Called when no HTTP response arrived at all. Any HTTP status, even an error, goes to
            // onResponse instead.
            activity.appUtils.logError(t.toString())
            try {
                // With a connection, the raw exception message is shown; without one, the same
                // localized text appears both as a snackbar on contentLayout and as a Toast.
                if (activity.appUtils.isActivityNetworkConnected(activity)) {
                    Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
                } else {
                    activity.appUtils.showActivitySnackbar(
                        activity, activity.binding!!.contentLayout,
                        activity.resources.getString(R.string.please_check_your_internet_connection)
                    )
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                activity.progressHolder.dismiss()
            } catch (e: Exception) {
                // Catches failures while reporting, for example a null binding, and still clears
                // the indicator.
                activity.progressHolder.dismiss()
                TvamCustomerApplication.logException(e)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData?>,
            response: Response<ResponseSuccessData?>
        ) {
            // The dismiss at the end of this block sits inside this check; any other status is
            // dismissed and reported in the else branch below.
            if (response.raw().code == 200) {
                val data = response.body()
                // A null body is handled like success == false, so an empty 200 reply ends in the
                // dialog rather than the next screen.
                if (data != null && data.success) {
                    // add9 and add10 are "NA" while add1 to add8 and bankCode are empty.
                    val bundle1 = Bundle()
                    bundle1.putString("merchantId", activity.merchantId)
                    bundle1.putString("merchantTxnId", merchantTxnId)
                    bundle1.putString("enckey", activity.merchantKey)
                    bundle1.putString("virtualAddress", activity.customerVirtualAddress)
                    bundle1.putString("bankCode", "")
                    bundle1.putString("reqFlag", "T")
                    bundle1.putString("add1", "")
                    bundle1.putString("add2", "")
                    bundle1.putString("add3", "")
                    bundle1.putString("add4", "")
                    bundle1.putString("add5", "")
                    bundle1.putString("add6", "")
                    bundle1.putString("add7", "")
                    bundle1.putString("add8", "")
                    bundle1.putString("add9", "NA")
                    bundle1.putString("add10", "NA")
                    activity.appUtils.logBundle(bundle1, "RegistrationAccountList")
                    val intent1 = Intent(
                        activity.applicationContext,
                        RegistrationAccountList::class.java
                    )
                    intent1.putExtras(bundle1)
                    // The result returns to the activity's onActivityResult with requestCode 13.
                    activity.startActivityForResult(intent1,  13)
                } else {
                    // If the server returns success = false with message = null, the dialog shows
                    // the "something went wrong" text as both its title and its body.
                    val title = activity.resources.getString(R.string.something_went_wrong)
                    CheckBalanceEnquiryActivity.showPinDialog(
                        activity,
                        title,
                        data?.message ?: title
                    )
                }
                activity.progressHolder.dismiss()
            } else {
                // For example, a 500 status skips the body entirely and shows only a short Toast.
                activity.progressHolder.dismiss()
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
}
