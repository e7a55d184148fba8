/*
 * Handles the fetch-profile reply for a TransactionUpdateActivity, turning a successful response
 * into shared preference values and the activity's customerAccounts list. It writes a sync flag, a
 * registration flag, the first account's virtual address and a JSON copy of the accounts. When the
 * user is not registered, it also disables two activity components. A status of MC09 then clears
 * the registration data and restarts HomeActivity with a de-registration extra. Both callbacks set
 * canRetry, so the caller may send the request again whatever the outcome.
 */
package app.upi.async

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.google.gson.Gson

/**
 * Stores the fetched UPI profile in preferences and handles de-registration.
 */
class UpiFetchProfileCallback(
    private val activity: TransactionUpdateActivity
) : Callback<GetCustomerUpiInfoResponse> {

    override fun onResponse(call: Call<GetCustomerUpiInfoResponse>, response: Response<GetCustomerUpiInfoResponse>) {
        // Set before any check, so a non-200 code, a null body or an unsuccessful reply still
        // allows another attempt.
        activity.canRetry = true

        val code = response.raw().code
        if (code == 200) {
            val apiresponse: GetCustomerUpiInfoResponse? = response.body()
            if (apiresponse != null && apiresponse.success) {
                activity.appUtils.putPrefString(
                    activity,
                    "FETCHPROFILESYNCHING",
                    "1"
                )

                try {
                    val upiRegisteredNot = apiresponse.getCustomerUpiInfoResponseDetails?.isRegistered
                    // A missing details object or flag makes this throw. The catch below logs it,
                    // so neither registration value is written and the components stay as they
                    // are.
                    if (upiRegisteredNot!!) {
                        activity.appUtils.putPrefString(
                            activity,
                            "UPIREGISTEREDNOT",
                            "1"
                        )
                    } else {
                        activity.appUtils.putPrefString(
                            activity,
                            "UPIREGISTEREDNOT",
                            ""
                        )
                        val p: PackageManager = activity.packageManager
                        val component = ComponentName(
                            activity,
                           PaymentListeningActivity::class.java
                        )
                        val component1 = ComponentName(
                            activity,
                            DeeplinkActivity::class.java
                        )
                        // DONT_KILL_APP keeps the process alive while the payment-listening and
                        // deeplink entry points are switched off for an unregistered user.
                        p.setComponentEnabledSetting(
                            component,
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        p.setComponentEnabledSetting(
                            component1,
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                } catch (e: java.lang.Exception) {
                    TvamCustomerApplication.logException(e)
                }

                if (!activity.customerAccounts.isNullOrEmpty()) {
                    activity.customerAccounts!!.clear()
                }

                // The old list is cleared above and then replaced by a fresh copy of the
                // response's accounts, or by null when the response carries none.
                activity.customerAccounts = apiresponse.getCustomerUpiInfoResponseDetails?.customerAccounts?.let { ArrayList(it) }

                if (activity.customerAccounts != null && !activity.customerAccounts!!.isEmpty()) {
                    // Only the first account's fvaddr is stored. With an empty or null list, the
                    // address preference is left untouched and only the list preference is
                    // blanked.
                    activity.appUtils.putPrefString(
                        activity, "CUSTOMERVIRTUALADDRESS",
                        activity.customerAccounts!![0]!!.fvaddr
                    )

                    val customerlist = Gson().toJson(activity.customerAccounts)
                    activity.appUtils.putPrefString(
                        activity,
                        "CUSTOMERACCOUNTlIST",
                        customerlist
                    )
                } else {
                    activity.appUtils.putPrefString(
                        activity,
                        "CUSTOMERACCOUNTlIST", ""
                    )
                }

                val Status = apiresponse.getCustomerUpiInfoResponseDetails?.status
                // This is a case-sensitive match, and a null status compares false. It runs after
                // the account writes, so this branch can blank the virtual address stored just
                // above.
                if (Status.equals("MC09", ignoreCase = false)) {
                    activity.appUtils.putPrefString(
                        activity,
                        "REGISTRATIONCAPTURED", "0"
                    )
                    activity.appUtils.putPrefString(
                        activity,
                        "CUSTOMERVIRTUALADDRESS", ""
                    )
                    // NEW_TASK with CLEAR_TOP brings HomeActivity forward over existing
                    // activities, and finish() removes this screen from the back stack.
                    val passbookIntent = Intent(activity, HomeActivity::class.java)
                    passbookIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    passbookIntent.putExtra("deRegistrationKey", true)
                    activity.startActivity(passbookIntent)
                    activity.finish()
                }
            }
        }
    }

    override fun onFailure(call: Call<GetCustomerUpiInfoResponse>, t: Throwable) {
        activity.canRetry = true
        t.toString()
    }
}
