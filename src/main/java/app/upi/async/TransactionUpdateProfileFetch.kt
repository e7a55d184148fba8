/*
 * Sends the same profile-fetch request from the transaction-update screen and, when the server
 * accepts it, opens RegistrationAccountList with request code 13. fetchProfile reads custRefID
 * straight from shared preferences. It fills the two slots that the balance flow uses for SIM
 * values with AppConstants.appId and appName, and it sends activity.tvamRefId in the third
 * position. ProfileFetchCallback acts only on a 200 status with success == true. Transport
 * failures are only logged, and no progress indicator is touched anywhere here.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import network.ApiClientBuilder
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.api.RegistrationAccountList

class TransactionUpdateProfileFetch(private val activity: TransactionUpdateActivity) {

    fun fetchProfile() {
        try {
            val callback2 = ApiClientBuilder(activity).getClient()!!.create(
                ApiService::class.java
            )

            val TxnID: String = activity.appUtils.generateUuid()!!
            val sharedPreferences: SharedPreferences =
                activity.appUtils.getPreferences(activity)!!
            // The "" default means a missing key yields an empty string rather than null, so the
            // `!!` in the request does not throw for a missing key.
            val CustRefID = sharedPreferences.getString("custRefID", "")
            val TvamID = activity.appUtils.generateShortId()
            TransactionUpdateActivity.loadSimDetails(activity)

            // The argument order mirrors the balance-enquiry request, with AppConstants values
            // where that request carries SIM slots. Any `!!` on a null activity field throws into
            // the catch below before the call is queued.
            val call: Call<ResponseSuccessData?> = callback2.upiFetchProfileInitiated(
                UPIFetchProfileInitiatedRequest(
                    TxnID,
                    CustRefID!!,
                    activity.tvamRefId,
                    "",
                    activity.virtualAddress!!,
                    activity.encKey!!,
                    activity.merchantId!!,
                    "T",
                    TvamID,
                    com.belretec.api.utils.AppConstants.appId,
                    com.belretec.api.utils.AppConstants.appName,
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

            // TvamID is both sent in the request and handed to the callback, so it reaches the
            // next screen as merchantTxnId.
            call.enqueue(
                ProfileFetchCallback(
                    activity,
                    TvamID,
                    ""
                )
            )
        } catch (e: Exception) {
            // Only logs the exception. No call is queued, and nothing is shown to the user.
            TvamCustomerApplication.logException(e)
        }

    }

    /**
     * The short id stored as merchantTxnId is the only per-call state this callback needs.
     * Everything else is read from the activity when the response arrives.
     */
    class ProfileFetchCallback(
        private val activity: TransactionUpdateActivity,
        private val merchantTxnId: String?,
        merchantCustomerId: String?
    ) :
        Callback<ResponseSuccessData?> {
        override fun onFailure(
            call: Call<ResponseSuccessData?>,
            t: Throwable
        ) {
            // Transport failures are written to the log only.
            activity.appUtils.logError(t.toString())
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData?>,
            response: Response<ResponseSuccessData?>
        ) {
            // A non-200 status, a null body or success == false all fall through with no action.
            if (response.raw().code == 200) {
                val data = response.body()
                if (data != null && data.success) {
                    // The keys and values match the bundle built by the balance-enquiry flow, so
                    // RegistrationAccountList receives the same shape from both screens.
                    val bundle1 = Bundle()
                    bundle1.putString("merchantId", activity.merchantId)
                    bundle1.putString("merchantTxnId", merchantTxnId)
                    bundle1.putString("enckey", activity.encKey)
                    bundle1.putString("virtualAddress", activity.virtualAddress)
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
                    activity.appUtils.logBundle(
                        bundle1,
                        "TransactionUpdate RegistrationAccountList "
                    )
                    val intent1 = Intent(
                        activity.applicationContext,
                        RegistrationAccountList::class.java
                    )
                    intent1.putExtras(bundle1)
                    // The result comes back to this activity's onActivityResult with requestCode
                    // 13.
                    activity.startActivityForResult(intent1, 13)
                }
            }
        }

    }

}
