/*
 * Rebuilds the activity's accounts list from a JSON array string and sends a fetch-profile request
 * with the caller's ids and SIM details. The reply is applied through ProfileFetchCallback. Every
 * outcome, including an exception while building the request, sets activity.profileSynced to true.
 * A successful reply writes preferences: the sync flag, the registration flag, the first account's
 * address and the account list as JSON. An unregistered result also disables two activities. A
 * status of MC09 resets the registration preferences and opens HomeActivity.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import network.ApiClientBuilder
import java.lang.reflect.Type

/**
 * Receives the account list as a JSON string along with customer and device strings. All results
 * are stored on the given ScanPayUpdateActivity rather than returned.
 */
class UpiProfileFetchCoroutine(
    private val activity: ScanPayUpdateActivity,
    private val accounts: String?,
    private val custRefId: String?,
    private val vpa: String?,
    private val mob: String?,
    private val devId: String?,
    private val verCode: String?,
    private val simInfo: String?,
    private val accessRequestor: String?
) {
    fun execute() {
        try {
            val context = activity.selfActivity
            val service = ApiClientBuilder(context).client.create(
                ApiService::class.java
            )
            // A fresh UUID is made on every call. custRefID is read from preferences, and if it is
            // missing the refIds!! below throws, which the catch turns into profileSynced = true.
            val refUrl = activity.appUtils!!.generateUuid()
            val refIds = activity.appUtils!!.getPrefString(context, "custRefID")
            // The list is cleared in place, so accounts from a previous fetch do not carry into
            // this request.
            if (activity.accounts != null && !activity.accounts!!.isEmpty()) activity.accounts!!
                .clear()
            // A null or empty string leaves the list as cleared. "NA" in any letter case replaces
            // it with a new empty list. Otherwise the JSON array is parsed, so "[{...},{...}]"
            // appends two Accounts. Appending requires activity.accounts to already be non-null.
            if (accounts != null && !accounts.isEmpty()) {
                if (!accounts.equals("NA", ignoreCase = true)) {
                    val type: Type = AccountsTypeToken().getType()
                    val upiAccounts: Array<Accounts> = Gson().fromJson(
                        accounts, type
                    )
                    for (account in upiAccounts) {
                        activity.accounts!!.add(account)
                        activity.accounts.toString()
                    }
                } else {
                    activity.accounts = java.util.ArrayList()
                }
            }
            // Called before the request reads activity.simOperator, simSerial and simSlot.
            ScanPayUpdateActivity.loadSimInfo(activity)
            // tvamRefId must be non-null. The ten trailing empty strings fill the remaining
            // constructor parameters.
            val tr = UPIFetchProfileResponseRequest(
                refUrl, refIds!!, activity.tvamRefId!!, custRefId, vpa, mob, devId, verCode, simInfo,
                accessRequestor, activity.simOperator, activity.simSerial, activity.simSlot, activity.accounts, "", "", "",
                "", "", "", "", "", "", ""
            )
            service.upiFetchProfileResponse(tr).enqueue(
                ProfileFetchCallback(activity)
            )
        } catch (e: Exception) {
            // The flag is set here so that it ends up true however execute ends.
            activity.profileSynced = true
            TvamCustomerApplication.Companion.appCrashHandling(e)
        }
    }

    internal class ProfileFetchCallback(var activity: ScanPayUpdateActivity) :
        Callback<GetCustomerUpiInfoResponse?> {
        /**
         * On a network failure only the error is logged, and no preference changes.
         */
        override fun onFailure(call: Call<GetCustomerUpiInfoResponse?>, t: Throwable) {
            activity.profileSynced = true
            activity.appUtils!!.log(t.toString())
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<GetCustomerUpiInfoResponse?>,
            response: Response<GetCustomerUpiInfoResponse?>
        ) {
            // Set before the status check, so any response, even a non-200 one, marks the profile
            // as synced.
            activity.profileSynced = true
            if (response.code() == 200) {
                if (response.body() != null && response.body()!!.success) {
                    // Written only for a 200 reply whose body has success set.
                    activity.appUtils!!.putPrefString(
                        activity.selfActivity,
                        "FETCHPROFILESYNCHING",
                        "1"
                    )
                    try {
                        // If isRegistered is null, this throws and the catch below reports it.
                        // That skips both the UPIREGISTEREDNOT write and the component changes,
                        // but the account handling below still runs.
                        if (response.body()!!.getCustomerUpiInfoResponseDetails
                                .isRegistered!!
                        ) activity.appUtils!!.putPrefString(
                            activity.selfActivity,
                            "UPIREGISTEREDNOT",
                            "1"
                        ) else {
                            // The unregistered path clears the flag and disables both components
                            // with DONT_KILL_APP, so the running app is not killed. They stay
                            // disabled until some code enables them again.
                            activity.appUtils!!.putPrefString(
                                activity.selfActivity,
                                "UPIREGISTEREDNOT",
                                ""
                            )
                            // Disable the payment and deeplink entry points
                            val pm: PackageManager = activity.selfActivity.getPackageManager()
                            val PaymentActivityCompName = ComponentName(
                                activity.selfActivity,
                                PaymentListeningActivity::class.java
                            )
                            val DeeplinkActivityCompName = ComponentName(
                                activity.selfActivity,
                                DeeplinkActivity::class.java
                            )
                            pm.setComponentEnabledSetting(
                                PaymentActivityCompName,
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP
                            )
                            pm.setComponentEnabledSetting(
                                DeeplinkActivityCompName,
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP
                            )
                        }
                    } catch (e: Exception) {
                        TvamCustomerApplication.Companion.appCrashHandling(e)
                    }
                    // The old list is emptied in place and then replaced. When the details are
                    // null, it becomes a new empty list.
                    if (activity.customerAccounts != null && !activity.customerAccounts!!
                            .isEmpty()
                    ) activity.customerAccounts!!.clear()
                    activity.customerAccounts =
                        response.body()!!.getCustomerUpiInfoResponseDetails?.customerAccounts ?: ArrayList()
                    if (activity.customerAccounts != null && !activity.customerAccounts!!
                            .isEmpty()
                    ) {
                        // Only the first account's fvaddr is stored, and that first element must
                        // be non-null.
                        activity.appUtils!!.putPrefString(
                            activity.selfActivity,
                            "CUSTOMERVIRTUALADDRESS",
                            activity.customerAccounts!![0]!!.fvaddr
                        )
                        // The whole list is stored as JSON. An empty list stores "" under the same
                        // key instead.
                        val accList = Gson().toJson(activity.customerAccounts)
                        activity.appUtils!!.putPrefString(
                            activity.selfActivity,
                            "CUSTOMERACCOUNTlIST",
                            accList
                        )
                    } else activity.appUtils!!.putPrefString(
                        activity.selfActivity,
                        "CUSTOMERACCOUNTlIST",
                        ""
                    )
                    // The ?. chain gives null when the body or its details are missing. Kotlin's
                    // equals on a null String? then returns false, so the MC09 branch is skipped.
                    val status = response.body()?.getCustomerUpiInfoResponseDetails?.status
                    // Status MC09: clear registration data and return to home
                    if (status.equals("MC09")) {
                        // REGISTRATIONCAPTURED is set to "0" rather than to an empty string.
                        activity.appUtils!!.putPrefString(
                            activity.selfActivity,
                            "REGISTRATIONCAPTURED",
                            "0"
                        )
                        activity.appUtils!!.putPrefString(
                            activity.selfActivity,
                            "CUSTOMERVIRTUALADDRESS",
                            ""
                        )
                        // With CLEAR_TOP and NEW_TASK, activities above an existing HomeActivity
                        // in its task are closed. The deRegistrationKey extra is true, and this
                        // activity then finishes.
                        val homeIntent = Intent(activity.selfActivity, HomeActivity::class.java)
                        homeIntent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        homeIntent.putExtra("deRegistrationKey", true)
                        activity.startActivity(homeIntent)
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Gives Gson the array element type used when parsing the accounts JSON in execute.
     */
    internal class AccountsTypeToken : TypeToken<Array<Accounts?>?>()
}
