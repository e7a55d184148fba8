/*
 * Rebuilds the activity's bankAccounts from a JSON array of accounts, assigns SIM slots and sends
 * a fetch-profile request through Retrofit. The request combines those accounts with the customer
 * details, a device UUID and the saved custRefID. When a 200 reply succeeds, the nested callback
 * replaces the activity's customerAccounts with the returned list. It then stores the first
 * account's fvaddr and the whole list as JSON preferences. When a 200 reply is unsuccessful, it
 * reloads the account list on the main thread, limited by simSlotCount. Failures and non-200
 * replies close the progress dialog and show a toast.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.widget.Toast
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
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

/**
 * Every parameter except accountListJson and customerId is unwrapped with !! in execute, so a null
 * there is thrown inside execute and handled by its catch.
 */
class FetchProfileRequestCoroutine(
    private val activity: CheckBalanceEnquiryActivity,
    private val accountListJson: String?,
    private val customerId: String?,
    private val customerName: String?,
    private val mobileNumber: String?,
    private val emailAddress: String?,
    private val panNumber: String?,
    private val dateOfBirth: String?,
    private val address: String?
) {
    fun execute() {
        try {
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val device = activity.appUtils.generateUuid()
            val custRefID = activity.appUtils.getPrefString(activity, "custRefID")
            // Clearing first drops accounts from an earlier run, so a null or empty
            // accountListJson leaves the list empty.
            if (!activity.bankAccounts.isNullOrEmpty()) {
                activity.bankAccounts!!.clear()
            }
            if (!accountListJson.isNullOrEmpty()) {
                // The TypeToken subclass carries the generic Array<Accounts> type to Gson at
                // runtime. For example, a JSON array of two objects adds two Accounts, in array
                // order.
                val parsedAccounts: Array<Accounts> = Gson().fromJson(accountListJson, AccountArrayTypeToken().type)
                for (accounts in parsedAccounts) {
                    activity.bankAccounts!!.add(accounts)
                    activity.bankAccounts.toString()
                }
            }
            // This must run before the request is built, because the request reads simSlot1 and
            // simSlot2.
            activity.assignSimSlots()

            // Arguments are positional and must follow UPIFetchProfileResponseRequest's
            // constructor; the ten blank strings fill its trailing fields.
            val call: Call<GetCustomerUpiInfoResponse?> = apiService.
            upiFetchProfileResponse(
                UPIFetchProfileResponseRequest(
                    device,
                    custRefID!!,
                    activity.unusedString!!,
                    customerId,
                    customerName!!,
                    mobileNumber!!,
                    emailAddress!!,
                    panNumber!!,
                    dateOfBirth!!,
                    address!!,
                    activity.simSlot1,
                    activity.simSlot2,
                    activity.customerVirtualAddress,
                    activity.bankAccounts!!,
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
            // The reply is handled by FetchProfileCallback; the catch below covers only errors
            // raised while building or enqueuing the request.
            call.enqueue(FetchProfileCallback(activity))
        }
        catch (e: Exception) {
            activity.progressDialog.dialog?.dismiss()
            TvamCustomerApplication.reportException(e)
        }
    }

    /**
     * A named subclass is needed because Gson reads the element type from the TypeToken's generic
     * superclass.
     */
    class AccountArrayTypeToken : TypeToken<Array<Accounts>>()

    /**
     * Each path through this callback ends by dismissing progressDialog.
     */
    class FetchProfileCallback(private val activity: CheckBalanceEnquiryActivity) : Callback<GetCustomerUpiInfoResponse?> {
        override fun onFailure(call: Call<GetCustomerUpiInfoResponse?>, t: Throwable) {
            activity.appUtils.logErrors(t.toString(), activity)
            try {
                // A reachable network means the throwable's message is shown; otherwise the user
                // gets a connectivity snackbar on contentLayout and a toast.
                if (activity.appUtils.isActivityNetworkConnected(activity))
                {
                    Toast.makeText(
                        activity,
                        t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    activity.appUtils.showActivitySnackbar(
                        activity,
                        activity.binding!!.contentLayout,
                        activity.resources.
                        getString(R.string.please_check_your_internet_connection)
                    )

                    Toast.makeText(
                        activity, activity.resources.
                        getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT
                    ).show()
                }
                // This dismiss runs on the normal path; the catch below closes the dialog if
                // showing the messages throws.
                activity.progressDialog.dialog?.dismiss()

            } catch (e: Exception) {
                activity.progressDialog.dialog?.dismiss()
                TvamCustomerApplication.reportException(e)
            }
        }
        @SuppressLint("SetTextI18n")
        override fun onResponse(call: Call<GetCustomerUpiInfoResponse?>, response: Response<GetCustomerUpiInfoResponse?>) {
            if (response.code() == 200) {
                if (response.body()?.success == true) {
                    // Clearing empties the old list object before its reference is replaced, so
                    // any other holder of that list sees it empty too.
                    if (!activity.customerAccounts.isNullOrEmpty()) {
                        activity.customerAccounts!!.clear()
                    }
                    // This is null when the response lacks details or accounts, and in that case
                    // no preferences are written.
                    activity.customerAccounts = response.body()!!.getCustomerUpiInfoResponseDetails?.customerAccounts
                    if (!activity.customerAccounts.isNullOrEmpty()) {
                        // Only the first account's fvaddr is saved as the virtual address.
                        activity.appUtils.putPrefString(activity, "CUSTOMERVIRTUALADDRESS", activity.customerAccounts!![0].fvaddr)
                        val s2 = Gson().toJson(activity.customerAccounts)
                        activity.appUtils.putPrefString(activity, "CUSTOMERACCOUNTlIST", s2)
                    }
                }
                else {
                    // Reloads the account list, giving up after three attempts.
                    GlobalScope.launch(Dispatchers.Main) {
                        // The launched block runs after onResponse returns, after the dismiss
                        // below, so this dialog stays open during the reload unless the limit
                        // branch closes it.
                        activity.progressDialog.show(activity)
                        // Example: with simSlotCount starting at 0, reloads run at 0, 1 and 2. The
                        // third reload raises it to 3; later failures show the error dialog
                        // without reloading.
                        if (activity.simSlotCount < 3) {
                            // The reload starts before the counter is incremented, so the third
                            // attempt runs with simSlotCount at 2.
                            activity.loadAccountList()
                            activity.simSlotCount++
                        } else {
                            val s = activity.resources.getString(R.string.something_went_wrong)
                            activity.showPinDialog(s, activity.resources.getString(R.string.unable_to_fetch_accounts_please_try_again))
                            activity.progressDialog.dialog?.dismiss()
                        }
                    }
                }

                // Runs for every 200 reply. Other codes close the loader in the branch below.
                activity.progressDialog.dialog?.dismiss()
            } else {
                // Any code other than 200 gets a generic error toast and no retry.
                activity.progressDialog.dialog?.dismiss()
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
