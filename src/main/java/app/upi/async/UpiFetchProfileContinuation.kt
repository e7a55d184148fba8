/*
 * Builds and sends the UPI fetch-profile request for a TransactionUpdateActivity. It rebuilds
 * activity.accounts from a JSON array string and loads SIM details. It then combines preferences,
 * activity fields and the profile arguments into one request and enqueues it with
 * UpiFetchProfileCallback, which handles the reply. Any exception on the way is logged and
 * re-enables canRetry.
 */
package app.upi.async

import app.callback2.ApiService
import retrofit2.Call
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.google.gson.Gson

/**
 * Rebuilds the account list and sends the UPI fetch-profile request.
 */
class UpiFetchProfileContinuation(
    private val activity: TransactionUpdateActivity,
    private val bAccountList: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val dateOfBirth: String?,
    private val address: String?,
    private val city: String?,
    private val pinCode: String?,
    private val emailId: String?
) {
    suspend operator fun invoke() {
        try {
            val apiClient =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // A new id is generated for each call, while custRefId comes from the stored
            // preference and defaults to an empty string when unset.
            val tranRefId = activity.appUtils.generateUuid()
            val sharedPreferences = activity.appUtils.getPreferences(
                activity
            )!!
            val custRefId = sharedPreferences.getString("custRefID", "")
            if (!activity.accounts.isNullOrEmpty()) {
                activity.accounts!!.clear()
            }

            // Null or empty input leaves the list cleared, and NA in any case replaces it with a
            // new empty list. Anything else is parsed as an Accounts array and appended.
            if (!bAccountList.isNullOrEmpty()) {
                if (!bAccountList.equals("NA", ignoreCase = true)) {
                    val gson = Gson()
                    val accountlist = gson.fromJson(bAccountList, AccountsArrayTypeToken().type) as Array<Accounts>
                    for (accounts in accountlist) {
                        activity.accounts!!.add(accounts)
                        activity.accounts.toString()
                    }
                } else {
                    activity.accounts = ArrayList()
                }
            }

            TransactionUpdateActivity.loadSimDetails(activity)
            // Null entries are dropped and the list is copied, so later changes to
            // activity.accounts do not alter this request.
            val fetchProfileRequest = UPIFetchProfileResponseRequest(
                tranRefId,
                custRefId!!,
                activity.tvamRefId,
                firstName,
                lastName,
                dateOfBirth,
                address,
                city,
                pinCode,
                emailId,
                activity.appUtils.getMobileNumber(),
                com.belretec.api.utils.AppConstants.appId,
                activity.virtualAddress,
                ArrayList(activity.accounts!!.filterNotNull()),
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
            val call: Call<GetCustomerUpiInfoResponse> =
                apiClient.upiFetchProfileResponse(fetchProfileRequest)
            // enqueue returns at once and the reply arrives in the callback. Nothing is sent if
            // any earlier step throws, and the catch then allows a retry.
            call.enqueue(app.upi.async.UpiFetchProfileCallback(activity))
        } catch (e: Exception) {
            activity.canRetry = true
            TvamCustomerApplication.logException(e)
        }
    }
}
