/*
 * Rebuilds the manage-accounts activity's account list from a JSON array, refreshes its view, then
 * sends a fetch-profile request and acts on the reply. A successful reply stores registration
 * state, customer accounts and the first virtual address in preferences, disables two components
 * for unregistered customers, and on an MC09 status sends the user home with a de-registration
 * flag. Other replies retry through the activity up to a count it holds, then show an error
 * dialog. Transport failures show a toast or snackbar, and synchronous exceptions are logged.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import app.home.Screens
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun fetchProfileResponse(
    activity: ManageAccountsActivity,
    accountListJson: String?,
    mobileNumber: String,
    customerName: String,
    emailId: String,
    panNumber: String,
    dateOfBirth: String,
    address: String,
    customerRefId: String?
) {
    try {

        val apiService =
            ApiClientBuilder(activity).retrofit.create(
                ApiService::class.java
            )

        // A fresh id is generated on every call of this function.
        val requestId = activity.appUtils.generateUuid()




        // If this returns null, the custRefId!! in the request below throws, the outer catch
        // dismisses the loader and logs, and no request is sent; the customerRefId parameter is
        // checked the same way.
        val custRefId = activity.appUtils.getPrefString(activity, "custRefID")


        // Clears the existing list in place, so the parsed accounts replace the old entries
        // instead of being appended to them.
        if (!activity.accounts.isNullOrEmpty()) {
            activity.accounts!!.clear()
        }

        // A null or empty string leaves the list as cleared above; "NA" in any letter case swaps
        // in a new empty list; anything else is parsed.
        if (accountListJson != null) {
            if(!accountListJson.isEmpty()){
                if(!accountListJson.equals("NA", ignoreCase = true)){


                    // Gson reads JSON array text such as "[{...},{...}]" into Accounts elements,
                    // which are appended in array order; malformed JSON throws and ends in the
                    // outer catch.
                    val type =
                        object : TypeToken<Array<Accounts?>?>() {
                        }.type

                    val accountss: Array<Accounts> =
                        Gson().fromJson<Array<Accounts>>(
                            accountListJson,
                            type
                        )

                    for (accounts in accountss) {
                        activity.accounts!!.add(accounts)
                    }

                }else{
                    activity.accounts = ArrayList<Accounts>()
                }
            }
        }


        // The view is refreshed before the network call, so the parsed list shows even if the
        // fetch later fails.
        ManageAccountsActivity.refreshAccountsView(activity)


        // The trailing ten fields of the request are always sent empty
        val request = UPIFetchProfileResponseRequest(
            requestId,
            custRefId!!,
            activity.virtualAddress,
            mobileNumber,
            customerName,
            emailId,
            panNumber,
            dateOfBirth,
            address,
            customerRefId!!,
            activity.channelCode,
            activity.deviceId,
            activity.deviceType,
            activity.accounts!!,
            "", "", "", "", "", "", "", "", "", ""
        )

        // Enqueue is asynchronous, so this function returns before any reply arrives; the outer
        // catch only covers the steps up to queuing.
        val call = apiService.upiFetchProfileResponse(request)

            call.enqueue(object : Callback<GetCustomerUpiInfoResponse?> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<GetCustomerUpiInfoResponse?>,
                              response: Response<GetCustomerUpiInfoResponse?>) {

                    run {
                        // A non-200 response, or a 200 response with an empty body or success
                        // false, takes the retry path in the else branch.
                        if (response.code() == 200 && response.body() != null && response.body()!!.success) {

                            // The loader is closed before any body fields are read, so later
                            // failures in this branch leave no dialog open.
                            activity.loader.dialog?.dismiss()

                            // Written on every successful reply, before registration and account
                            // data are examined.
                            activity.appUtils.putPrefString(activity, "FETCHPROFILESYNCHING", "1")



                            // A null isRegistered throws at the !! and is logged by the catch. No
                            // registration flag is written and no components are disabled.
                            try {
                                val isRegistered: Boolean = response.body()!!
                                    .getCustomerUpiInfoResponseDetails
                                    .isRegistered!!
                                if (isRegistered) {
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
                                    // When not registered, the flag is cleared and the two
                                    // components named by Screens.PAYMENT_LISTENING and
                                    // Screens.DEEPLINK are disabled; DONT_KILL_APP keeps the
                                    // process alive through the change. A registered reply does
                                    // not re-enable them here.
                                    val packageManager: PackageManager =
                                        activity.getPackageManager()
                                    val notificationListener =
                                        ComponentName(activity.packageName, Screens.PAYMENT_LISTENING)
                                    val arbitrarytransaction =
                                        ComponentName(activity.packageName, Screens.DEEPLINK)
                                    packageManager.setComponentEnabledSetting(
                                        notificationListener,
                                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                        PackageManager.DONT_KILL_APP
                                    )
                                    packageManager.setComponentEnabledSetting(
                                        arbitrarytransaction,
                                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                        PackageManager.DONT_KILL_APP
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                TvamCustomerApplication.logException(e)
                            }


                            // The old list is cleared in place before the reference is replaced by
                            // the response's list, which may be null.
                            if (!activity.customerAccounts.isNullOrEmpty()) {
                                activity.customerAccounts!!.clear()
                            }

                            activity.customerAccounts = response.body()!!.getCustomerUpiInfoResponseDetails
                                    ?.customerAccounts

                            // The first account's fvaddr becomes the stored virtual address and
                            // the whole list is saved as JSON. A null or empty list stores "" and
                            // leaves the stored virtual address unchanged. The key's lowercase l
                            // must match wherever it is read.
                            if (!activity.customerAccounts.isNullOrEmpty()) {
                                activity.appUtils.putPrefString(
                                    activity,
                                    "CUSTOMERVIRTUALADDRESS",
                                    activity.customerAccounts!!.get(0).fvaddr
                                )
                                val ss: String =
                                    Gson().toJson(activity.customerAccounts)
                                activity.appUtils.putPrefString(
                                    activity,
                                    "CUSTOMERACCOUNTlIST",
                                    ss
                                )
                            } else {
                                activity.appUtils.putPrefString(
                                    activity,
                                    "CUSTOMERACCOUNTlIST",
                                    ""
                                )
                            }


                            // Matches "MC09" anywhere in the status text. The virtual address
                            // written above is then cleared again and registration capture is
                            // reset to "0".
                            if (response.body()?.getCustomerUpiInfoResponseDetails?.status
                                    ?.contains("MC09") == true
                            ) {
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
                                // With CLEAR_TOP, activities above an existing HomeActivity in the
                                // task are finished as it is brought forward.
                                val intent = Intent(activity, HomeActivity::class.java)
                                intent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                intent.putExtra("deRegistrationKey", true)
                                activity.startActivity(intent)
                                activity.finish()
                            }

                            // Still runs in the MC09 case, because finish() does not stop
                            // execution of this callback.
                            activity.loadAccounts()
                        } else {
                            // Closes the dialog right away; the launched block below also calls
                            // the loader's own dismiss on the main dispatcher.
                            activity.loader.dialog?.dismiss()

                            // Example from a count of 0: the first and second failed responses
                            // retry and raise the count to 1 and 2. The third starts another
                            // retry and raises the count to 3. The next failure shows the error
                            // dialog, and no further retries are made.
                            GlobalScope.launch(Dispatchers.Main) {
                                activity.loader.dismiss(activity)
                                // The count lives on the activity, so it carries across repeated
                                // calls of this function; nothing here resets it.
                                if (activity.retryCount < 3) {
                                    ManageAccountsActivity.retryProfileFetch(activity,
                                        mobileNumber,
                                        customerName,
                                        emailId,
                                        accountListJson,
                                        address,
                                        dateOfBirth,
                                        panNumber,
                                        customerRefId
                                    )
                                    // Incremented only after the retry has been started, so each
                                    // check reads the count from before this retry.
                                    activity.retryCount++
                                } else {
                                    // Once the count reaches 3, each further failed reply shows
                                    // this dialog instead of retrying.
                                    ManageAccountsActivity.showErrorDialog(
                                        activity,
                                        activity.getString(R.string.something_went_wrong),
                                        activity.getString(R.string.unable_to_fetch_accounts_please_try_again)
                                    )
                                    activity.loader.dialog?.dismiss()
                                }
                            }

                        }
                    }

                }

                // Runs on transport errors, when no HTTP response arrives; unlike the failed-reply
                // path, it makes no retry.
                override fun onFailure(call: Call<GetCustomerUpiInfoResponse?>, t: Throwable) {
                    try {
                        // When connected, the throwable's own message is shown; when offline, a
                        // snackbar on the content layout and a toast both show the connection
                        // message.
                        if (activity.appUtils.isActivityNetworkConnected(activity)) {
                            Toast.makeText(
                                activity,
                                t.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            activity.appUtils
                                .showActivitySnackbar(
                                    activity,
                                    activity.binding!!.contentLayout,
                                    activity.resources
                                        .getString(R.string.please_check_your_internet_connection)
                                )
                            Toast.makeText(
                                activity,
                                activity.resources
                                    .getString(R.string.please_check_your_internet_connection),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        activity.loader.dialog?.dismiss()
                    } catch (e: java.lang.Exception) {
                        // A null binding throws at binding!!, which lands here, so the loader is
                        // still dismissed.
                        activity.loader.dialog?.dismiss()
                        TvamCustomerApplication.logException(e)
                    }
                }

            })

    } catch (e: java.lang.Exception) {
        // Catches failures from JSON parsing, preference reads and the null checks while building
        // the request; the loader is closed and no request is sent.
        activity.loader.dialog?.dismiss()
        TvamCustomerApplication.logException(e)
    }
}
