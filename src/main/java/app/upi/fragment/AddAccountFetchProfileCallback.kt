/*
 * Handles the reply to the self-transfer add-account profile fetch for
 * SendSelfTransferDetailsFragment. On a successful body it refreshes the fragment's account list
 * and caches the list, the first virtual address and a sync flag in preferences. When the reply
 * holds a single added account, it opens the success screen. An unsuccessful body, or a network
 * failure while online, calls fragment.callApiAgain with the same details the callback was built
 * with. Every path resets the fragment's loading state via setLoading(true, false).
 */
package app.upi.fragment

import android.content.Intent
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.BankAccountAddedSuccessfulActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiAddAccountFetchProfileResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the details of the original request so a retry can resend them unchanged.
 */
internal class AddAccountFetchProfileCallback(
    private val fragment: SendSelfTransferDetailsFragment,
    private val accountType: String?,
    private val accountNumber: String?,
    private val ifscCode: String?,
    private val branchName: String?,
    private val bankName: String?,
    private val customerName: String?,
    private val mobileNumber: String?,
    private val upiId: String?
) : Callback<GetUpiAddAccountFetchProfileResponse> {
    override fun onResponse(
        call: Call<GetUpiAddAccountFetchProfileResponse>,
        response: Response<GetUpiAddAccountFetchProfileResponse>
    ) {
        // Only HTTP 200 is examined; any other code just falls through to the loading reset at the
        // end.
        if (response.raw().code == 200) {
            try {
                if (response.body() != null && response.body()!!.success) {
                    // The sync flag is written before the data is read, so it is set even if a
                    // later step throws.
                    fragment.appUtils!!.putPrefString(
                        fragment.hostContext,
                        "FETCHPROFILESYNCHING",
                        "1"
                    )
                    val data = response.body()?.data!!
                    if (!fragment.customerAccounts
                            .isNullOrEmpty()
                    ) fragment.customerAccounts
                        .clear()
                    // The fragment now holds the response's list itself, which may be null or
                    // empty.
                    fragment.customerAccounts = data.customerAccountsList
                    // With no accounts, the cached list is overwritten with an empty string rather
                    // than left stale.
                    if (!fragment.customerAccounts
                            .isNullOrEmpty()
                    ) {
                        // Only the first account's address is stored: with three accounts, element
                        // 0's fvaddr is saved.
                        fragment.appUtils!!.putPrefString(
                            fragment.hostContext,
                            "CUSTOMERVIRTUALADDRESS",
                            fragment.customerAccounts.get(0).fvaddr
                        )
                        val accountListJson: String =
                            Gson().toJson(fragment.customerAccounts)
                        fragment.appUtils!!.putPrefString(
                            fragment.hostContext,
                            "CUSTOMERACCOUNTlIST",
                            accountListJson
                        )
                    } else fragment.appUtils!!.putPrefString(
                        fragment.hostContext,
                        "CUSTOMERACCOUNTlIST",
                        ""
                    )
                    // Distinct from customerAccountsList: the success screen opens only when this
                    // single account is present, otherwise the user stays on the fragment.
                    val accounts = data.customerAccounts
                    if (accounts != null) {
                        val i = Intent(
                            fragment.hostContext,
                            BankAccountAddedSuccessfulActivity::class.java
                        )
                        // accounts was checked above, so these !! never throw here.
                        i.putExtra("accountType", accounts!!.accountType)
                        i.putExtra("accountNumber", accounts!!.accountNumber)
                        i.putExtra("bankName", accounts!!.bankName)
                        i.putExtra("ifsc", accounts!!.ifscCode)
                        i.putExtra("accountId", accounts!!.accountId)
                        i.putExtra("bankLogo", accounts!!.bankIcon)
                        i.putExtra("branchName", accounts!!.bankBranch)
                        i.putExtra("createdTime", data.createdDateTime)
                        i.putExtra("accountName", data.accHolderName)
                        i.putExtra("INITIATED_FROM", fragment.initiatedFrom)
                        i.putExtra("FROM_SCREEN", "SELF")
                        fragment.startActivity(i)
                        // The host activity is finished so that going back does not return to the
                        // add-account form.
                        fragment.requireActivity().finish()
                    }
                } else {
                    // accountType!! throws if it is null, and the exception is caught and logged
                    // instead of retrying.
                    fragment.callApiAgain(
                        accountType!!,
                        accountNumber,
                        ifscCode,
                        branchName,
                        bankName,
                        customerName,
                        mobileNumber,
                        upiId
                    )
                }
            } catch (e: Exception) {
                // Errors in this block, such as a null data payload, are only logged, and no retry
                // follows.
                TvamCustomerApplication.logException(e)
            }
        }
        // Runs after every response, including non-200 codes and caught exceptions.
        fragment.setLoading(true, false)
    }

    override fun onFailure(
        call: Call<GetUpiAddAccountFetchProfileResponse>,
        t: Throwable
    ) {
        // The reset comes first, so it holds even if the code below throws.
        fragment.setLoading(true, false)
        try {
            fragment.appUtils!!.logError(t.toString())
            // When offline, the user sees a toast and no retry is made; other failures, such as
            // timeouts while connected, retry the call.
            if (!fragment.appUtils!!.isNetworkConnected(
                    fragment.requireActivity()
                )
            ) {
                Toast.makeText(
                    fragment.context,
                    fragment.context!!.resources
                        .getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                fragment.callApiAgain(
                    accountType!!,
                    accountNumber,
                    ifscCode,
                    branchName,
                    bankName,
                    customerName,
                    mobileNumber,
                    upiId
                )
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
}
