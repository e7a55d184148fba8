/*
 * Starts a UPI profile fetch from the home page and acts on the server's answer. fetchProfile
 * reads the activity's merchant id, encryption key, virtual address and SIM info, builds an
 * initiation request and enqueues it. UpiHomePageFetchProfileCallback then handles the result on
 * the activity. On HTTP 200 with success set, it opens RegistrationAccountList with a bundle of
 * those values. Otherwise it shows an error dialog or a connectivity message. Each path dismisses
 * the activity's progress dialog, which fetchProfile expects to be showing already.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import network.ApiClientBuilder
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.api.RegistrationAccountList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpiHomePageFetchProfileContinuation {
    /**
     * The callback holds the activity so it can read its fields, start the next screen and dismiss
     * the dialog. The merchantTxnId it receives is the trace number from fetchProfile.
     */
    class UpiHomePageFetchProfileCallback(
        private val activity: UpiHomePageActivity,
        private val merchantTxnId: String?,
    ) :
        Callback<ResponseSuccessData> {
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>,
        ) {
            // HTTP 200 is handled here, and any other code closes the dialog and shows an error.
            when (response.raw().code) {
                200 -> {
                    // A missing body fails this check too, and the dialog then shows an empty
                    // message.
                    if (response.body()?.success == true) {
                        val bundle = Bundle()
                        bundle.putString("merchantId", activity.merchantId)
                        bundle.putString("merchantTxnId", merchantTxnId)
                        bundle.putString("enckey", activity.encKey)
                        bundle.putString("virtualAddress", activity.virtualAddress)
                        // bankCode and add1 to add8 are sent empty, while add9 and add10 are sent
                        // as NA.
                        bundle.putString("bankCode", "")
                        bundle.putString("reqFlag", "T")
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
                        val intent1 =
                            Intent(
                                activity.applicationContext,
                                RegistrationAccountList::class.java
                            )
                        intent1.putExtras(bundle)
                        // The result of the account-list screen comes back to the activity with
                        // request code 13.
                        activity.startActivityForResult(
                            intent1,
                            13
                        )
                    } else {
                        activity.showMessageDialog(
                            activity.getString(R.string.something_went_wrong),
                            response.body()?.message ?: ""
                        )
                    }
                    // The dialog is dismissed after both the success branch and the error branch.
                    activity.progressHolder.dialog?.dismiss()
                }
                else -> {
                    activity.progressHolder.dialog?.dismiss()
                    activity.showMessageDialog(
                        activity.getString(R.string.something_went_wrong),
                        response.message()
                    )
                }
            }
        }


        /**
         * When the device is online, the throwable's message is shown as a toast. When it is
         * offline, a snackbar and a toast both ask the user to check the connection.
         */
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            try {
                if (activity.utils.isActivityNetworkConnected(activity)) {
                    Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
                } else {
                    // binding!! throws if the view binding is null. The catch below still
                    // dismisses the dialog and logs the exception.
                    activity.utils.showActivitySnackbar(
                        activity,
                        activity.binding!!.root,
                        activity.resources.getString(R.string.please_check_your_internet_connection)
                    )
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                activity.progressHolder.dialog?.dismiss()
            } catch (exp: Exception) {
                activity.progressHolder.dialog?.dismiss()
                TvamCustomerApplication.logException(exp)
            }
        }

    }

    /**
     * updateSimInfo runs before the request is built, so simSlot1Info and simSlot2Info hold
     * current values.
     */
    suspend fun fetchProfile(activity: UpiHomePageActivity) {
        try {
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // merchantTxnId is a UUID for the request. transactionTraceNo is a separate short id,
            // and it is the value passed to the callback.
            val merchantTxnId = activity.utils.generateUuid()
            val custRefId = activity.utils.getPrefString(activity, "custRefID")
            val transactionTraceNo = activity.utils.generateShortId()
            activity.updateSimInfo()
            // A missing custRefID pref or a null virtual address, key or merchant id throws here
            // before any network call. The catch below then dismisses the dialog.
            // The fetch's reference, read again when the bank's account list comes back.
            activity.transactionRefId = activity.utils.generateUuid()
            // The ten trailing empty strings fill the request's remaining optional fields.
            val request = UPIFetchProfileInitiatedRequest(
                merchantTxnId,
                custRefId!!,
                activity.transactionRefId!!,
                "",
                activity.virtualAddress!!,
                activity.encKey!!,
                activity.merchantId!!,
                "T",
                transactionTraceNo,
                activity.simSlot1Info,
                activity.simSlot2Info,
                "", "", "", "", "", "", "", "", "", ""
            )
            val fetchProfileInitiated = apiService.upiFetchProfileInitiated(
                request
            )
            // enqueue returns immediately, and the callback runs when the response or failure
            // arrives.
            fetchProfileInitiated.enqueue(UpiHomePageFetchProfileCallback(activity, transactionTraceNo))
        } catch (exp: Exception) {
            activity.progressHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(exp)
        }
    }
}
