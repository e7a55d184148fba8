/*
 * Handles the reply to the bank-account profile fetch started from the UPI home screen. On success
 * it sets a sync flag in preferences and replaces the activity's account list. It then saves the
 * first account's virtual address and a JSON copy of the list, and opens the success screen for
 * the added account. When the call fails while the device is online, or the body reports no
 * success, it calls the activity's callApiAgain with the same eight values it was built with. When
 * the device is offline it only shows a toast.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.BankAccountAddedSuccessfulActivity
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiAddAccountFetchProfileResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps every request value so that a retry can resend exactly the same account, IFSC, merchant,
 * key and address data.
 */
class AddAccountProfileCallback(
    private val activity: UpiHomePageActivity,
    private val accountType: String,
    private val accountNumber: String,
    private val bankIfsc: String,
    private val merchantId: String,
    private val encryptionKey: String,
    private val customerRefId: String,
    private val virtualAddress: String,
    private val accountId: String
) : Callback<GetUpiAddAccountFetchProfileResponse> {

    /**
     * If the device is offline the user only gets a toast and no retry happens. If it is online,
     * each failure starts another request through callApiAgain.
     */
    override fun onFailure(call: Call<GetUpiAddAccountFetchProfileResponse>, t: Throwable) {
        try {
            val message = t.toString()
            if (!activity.appUtils.isNetworkConnected(activity)) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                activity.callApiAgain(
                    accountType, accountNumber, bankIfsc, merchantId,
                    encryptionKey, customerRefId, virtualAddress, accountId
                )
            }
        } catch (e: Exception) {
            // Errors from the toast or from the retry are logged and not rethrown, so Retrofit's
            // callback thread is not interrupted.
            TvamCustomerApplication.logError(e)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GetUpiAddAccountFetchProfileResponse>,
        response: Response<GetUpiAddAccountFetchProfileResponse>
    ) {
        // Only HTTP 200 is handled. Any other status leaves the screen unchanged and shows
        // nothing.
        if (response.code() == 200) {
            try {
                if (response.body()?.success == true) {
                    // The flag is written before data is read. If success is true but data is
                    // null, the !! throws, the catch logs it, and the flag stays "1".
                    activity.appUtils.putPrefString(activity, "FETCHPROFILESYNCHING", "1")
                    val data = response.body()?.data!!

                    // The previous list is emptied in place before the field is pointed at the new
                    // list. Anything else that still holds the old list object will see it as
                    // empty.
                    if (activity.customerAccounts != null && !activity.customerAccounts?.isEmpty()!!) {
                        activity.customerAccounts?.clear()
                    }

                    activity.customerAccounts = data.customerAccountsList

                    // Only index 0 supplies the stored virtual address. With three accounts, the
                    // first one's fvaddr is saved.
                    if (activity.customerAccounts != null && !activity.customerAccounts!!.isEmpty()) {
                        activity.appUtils.putPrefString(
                            activity,
                            "CUSTOMERVIRTUALADDRESS",
                            activity.customerAccounts!![0].fvaddr
                        )
                        val json = Gson().toJson(activity.customerAccounts)
                        activity.appUtils.putPrefString(activity, "CUSTOMERACCOUNTlIST", json)
                    } else {
                        // A null or empty list is stored as an empty string rather than as JSON.
                        activity.appUtils.putPrefString(activity, "CUSTOMERACCOUNTlIST", "")
                    }

                    // The single customerAccounts object, which is separate from
                    // customerAccountsList, decides the navigation. If it is null, no success
                    // screen opens.
                    val customerAccounts = data.customerAccounts
                    if (customerAccounts != null) {
                        val intent = Intent(activity, BankAccountAddedSuccessfulActivity::class.java)
                        intent.putExtra("accountType", customerAccounts.accountType)
                        intent.putExtra("accountNumber", customerAccounts.accountNumber)
                        intent.putExtra("bankName", customerAccounts.bankName)
                        intent.putExtra("ifsc", customerAccounts.ifscCode)
                        intent.putExtra("accountId", customerAccounts.accountId)
                        intent.putExtra("bankLogo", customerAccounts.bankIcon)
                        intent.putExtra("branchName", customerAccounts.bankBranch)
                        intent.putExtra("createdTime", data.createdDateTime)
                        intent.putExtra("accountName", data.accHolderName)
                        intent.putExtra("INITIATED_FROM", "UPIHOME")
                        intent.putExtra("FROM_SCREEN", "UPIHOME")
                        activity.startActivity(intent)
                    }
                } else {
                    // A 200 reply whose success flag is not true triggers a retry with the same
                    // arguments.
                    activity.callApiAgain(
                        accountType, accountNumber, bankIfsc, merchantId,
                        encryptionKey, customerRefId, virtualAddress, accountId
                    )
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logError(e)
            }
        }
    }
}
