/*
 * Sends the customer's UPI profile details to the server and applies the reply to the calling
 * TvamUpiUpdateActivity and to stored preferences. run fills activity.accounts from the JSON
 * account list, builds the request from its arguments, the stored customer reference and activity
 * fields, and enqueues the call. FetchProfileCallback then handles the reply on its own: it
 * records registration state, replaces activity.customerAccounts and stores the first virtual
 * address and the serialized list. On status MC09 it also clears registration and returns to
 * HomeActivity. Every completion path, whether a setup exception, a network failure or any
 * response, sets activity.isPolling to true.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal object FetchProfileCoroutine {
    fun run(
        activity: TvamUpiUpdateActivity,
        custAccountList: String?,
        mobileNo: String?,
        deviceId: String?,
        appId: String?,
        custName: String?,
        custDOB: String?,
        custAdd: String?,
        pinCode: String?
    ) {
        try {
            val apiService =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val clientId = activity.appUtils.getClientId()
            val preferences = activity.appUtils.getPreferences(activity)
            // A missing custRefID key yields an empty string; if no preferences object comes back,
            // preferences!! throws into the catch below.
            val custRefId = preferences!!.getString("custRefID", "")
            // The old accounts are emptied first so the list holds only what this call parses; a
            // null or empty custAccountList leaves it cleared, or null if it was null.
            if (!activity.accounts.isNullOrEmpty())
                activity.accounts!!.clear()
            if (!custAccountList.isNullOrEmpty()) {
                // The marker is compared ignoring case, so "NA" or "na" gives a new empty list
                // instead of being parsed as JSON.
                if (!custAccountList.equals("NA", true)) {
                    // The TypeToken subclass carries the Array<Accounts> type so Gson builds
                    // Accounts objects, e.g. a JSON array of two objects adds two entries;
                    // malformed JSON throws into the catch.
                    val accounts: Array<Accounts> = Gson().fromJson(
                        custAccountList,
                        AccountsArrayType().type
                    )
                    for (accountFromServer in accounts) {
                        activity.accounts!!.add(accountFromServer)
                        activity.accounts.toString()
                    }
                } else {
                    activity.accounts = ArrayList()
                }
            }

            // Runs before the request is built, which then reads the activity's simSerial,
            // deviceModel and imei.
            TvamUpiUpdateActivity.storeSimIccIds(activity)
            val callFor = activity.tvamRefId
            // Arguments are positional, so their order must match the request class's constructor;
            // the trailing empty strings fill its remaining parameters.
            val request = UPIFetchProfileResponseRequest(
                clientId,
                custRefId!!,
                callFor,
                mobileNo,
                deviceId,
                appId,
                custName,
                custDOB,
                custAdd,
                pinCode!!,
                activity.simSerial,
                activity.deviceModel,
                activity.imei,
                activity.accounts!!,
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
            // enqueue returns at once and Retrofit later calls the callback on the Android main
            // thread, so run finishes before any reply arrives.
            val call = apiService.getCustomerUpiInfo(request)

            call.enqueue(FetchProfileCallback(activity))
        } catch (ex: Exception) {
            // Any exception while preparing, including a failed !! on custRefId, pinCode or
            // accounts, ends here, so no request is sent.
            activity.isPolling = true
            TvamCustomerApplication.logException(ex)
        }
    }

    class FetchProfileCallback(private val activity: TvamUpiUpdateActivity) :
        Callback<GetCustomerUpiInfoResponse> {
        /**
         * A network or conversion failure only sets isPolling; nothing is stored and no message is
         * shown.
         */
        override fun onFailure(call: Call<GetCustomerUpiInfoResponse>, t: Throwable) {
            activity.isPolling = true;
            activity.appUtils.toString()
            t.toString()
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<GetCustomerUpiInfoResponse>,
            response: Response<GetCustomerUpiInfoResponse>
        ) {
            activity.isPolling = true;
            // All three checks must pass; a 500, an empty body, or success false or null skips the
            // whole block, so earlier stored values stay.
            if (response.code() == 200 && response.body() != null && response.body()?.success == true) {
                activity.appUtils.putPrefString(
                    activity,
                    "FETCHPROFILESYNCHING",
                    "1"
                )
                // A null isRegistered makes the !! throw. The catch then logs it, skips both
                // branches, leaves UPIREGISTEREDNOT unchanged and carries on with the accounts.
                try {
                    if (response.body()!!.getCustomerUpiInfoResponseDetails
                            .isRegistered!!
                    ) {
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
                        // Not registered: switch off the UPI payment and deeplink entry points
                        val pm = activity.packageManager
                        val s1 = ComponentName(activity, PaymentListeningActivity::class.java)
                        val s2 = ComponentName(activity, DeeplinkActivity::class.java)
                        // Disabled component states persist until changed again, so these
                        // activities stay unlaunchable across restarts; DONT_KILL_APP keeps the
                        // running process alive while the setting changes.
                        pm.setComponentEnabledSetting(
                            s1,
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.setComponentEnabledSetting(
                            s2,
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                } catch (exception: Exception) {
                    TvamCustomerApplication.logException(exception)
                }
                // The previous list is emptied before the reference is replaced; the elvis
                // fallback means customerAccounts is never null afterwards, so the next check only
                // tests for emptiness.
                if (!activity.customerAccounts.isNullOrEmpty())
                    activity.customerAccounts!!.clear()
                activity.customerAccounts = response.body()!!.getCustomerUpiInfoResponseDetails
                    ?.customerAccounts ?: ArrayList()
                if (!activity.customerAccounts.isNullOrEmpty()) {
                    // Only the first account's fvaddr is kept as the virtual address, e.g. with
                    // two accounts the first one's address is stored, while both go into the JSON
                    // list.
                    activity.appUtils.putPrefString(
                        activity,
                        "CUSTOMERVIRTUALADDRESS",
                        activity.customerAccounts!![0].fvaddr
                    )
                    activity.appUtils.putPrefString(
                        activity,
                        "CUSTOMERACCOUNTlIST",
                        Gson().toJson(activity.customerAccounts)
                    )
                } else {
                    // An empty reply stores an empty list string but leaves CUSTOMERVIRTUALADDRESS
                    // untouched.
                    activity.appUtils.putPrefString(
                        activity,
                        "CUSTOMERACCOUNTlIST",
                        ""
                    )
                }

                // status may be null; Kotlin's equals on a nullable String then returns false, so
                // no reset happens.
                val message =
                    response.body()?.getCustomerUpiInfoResponseDetails?.status
                // Status MC09: registration is gone, reset and return to the home screen
                if (message.equals("MC09")) {
                    // This runs after the account block, so the empty virtual address written
                    // below overwrites the one stored above.
                    activity.appUtils.putPrefString(
                        activity,
                        "REGISTRATIONCAPTURED",
                        "0"
                    )
                    activity.appUtils.putPrefString(
                        activity,
                        "CUSTOMERVIRTUALADDRESS",
                        ""
                    )
                    // CLEAR_TOP removes activities above an existing HomeActivity in its task, and
                    // finish also closes this activity.
                    val i = Intent(activity, HomeActivity::class.java)
                    i.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    i.putExtra("deRegistrationKey", true)
                    activity.startActivity(i)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Subclassing lets Gson read the generic Array<Accounts> type at runtime.
     */
    private class AccountsArrayType : TypeToken<Array<Accounts>>()
}
