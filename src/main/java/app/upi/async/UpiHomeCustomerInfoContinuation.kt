/*
 * Collects SIM identifiers, asks the server for the customer's UPI info and decides where the UPI
 * home screen sends the user. run fills sim1Id and sim2Id on the activity from the SIM list, then
 * enqueues a request carrying them with the customer reference id. The response saves a
 * registration flag in preferences. Only when that flag and REGISTRATIONCAPTURED are both "1" does
 * the user stay, going on to recent transactions or a collect-inbox call depending on
 * notificationType; otherwise HomeActivity opens with a registration request. Errors, non-200
 * codes and unsuccessful bodies dismiss the loader and call navigateToHomeIfNeeded.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the customer's UPI registration info for [UpiHomePageActivity] and routes the user
 * according to the registration state and the pending notification type.
 */
class UpiHomeCustomerInfoContinuation(private val activity: UpiHomePageActivity) {

    fun run() {
        try {
            val apiService =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // A null id makes the !! in the request throw; the outer catch then dismisses the
            // loader and navigates home.
            val custRefId = activity.appUtils.getPrefString(activity, "custRefID")
            val simInfoList = activity.appUtils.getSimInfoList(activity)
            // With a null or empty list, sim1Id and sim2Id keep whatever values the activity
            // already holds.
            if (!simInfoList.isNullOrEmpty()) {
                var index = 0
                val count = simInfoList.size
                while (index < count) {
                    // Slot 0 fills the first SIM id, slot 1 the second; other slots are skipped.
                    val slotNum = simInfoList[index]?.slotNum
                    if (slotNum != null && slotNum == 0) {
                        // Example: slot 0 with iccId "X" gives "SIM1X", and a null iccId gives
                        // "SIM1null" through string concatenation. If two entries share a slot,
                        // the later one wins.
                        activity.sim1Id = "SIM1" + simInfoList[index]?.iccId
                    } else if (slotNum != null && slotNum == 1) {
                        activity.sim2Id = "SIM2" + simInfoList[index]?.iccId
                    }
                    ++index
                }
            }
            val call = apiService.getCustomerUpiInfo(
                GetCustomerUpiInfoRequest(custRefId!!, activity.sim1Id, activity.sim2Id)
            )
            // The callbacks run after run has returned, so the loader stays open until one of them
            // dismisses it.
            call.enqueue(object : Callback<GetCustomerUpiInfoResponse> {
                override fun onFailure(call: Call<GetCustomerUpiInfoResponse>, t: Throwable) {
                    activity.loader.dialog?.dismiss()
                    activity.appUtils.logError(t.toString())
                    activity.navigateToHomeIfNeeded()
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<GetCustomerUpiInfoResponse>,
                    response: Response<GetCustomerUpiInfoResponse>
                ) {
                    // Dismissing before any branching closes the loader on every response path.
                    activity.loader.dialog?.dismiss()
                    if (response.code() == 200) {
                        val body = response.body()
                        if (body != null && body.success) {
                            try {
                                // A null isRegistered throws here. The catch below logs it and
                                // falls back home.
                                val isRegistered = body.getCustomerUpiInfoResponseDetails
                                    .isRegistered!!
                                // Registered stores "1" and unregistered stores an empty string;
                                // the value is read back below for the combined check.
                                if (isRegistered) {
                                    activity.appUtils.putPrefString(
                                        activity, "UPIREGISTEREDNOT", "1"
                                    )
                                } else {
                                    activity.appUtils.putPrefString(
                                        activity, "UPIREGISTEREDNOT", ""
                                    )
                                }
                                val upiRegistered = activity.appUtils.getPreferences(activity)!!
                                    .getString("UPIREGISTEREDNOT", "")
                                val preferences = activity.appUtils.getPreferences(activity)!!
                                // Both flags must be "1". For example, a registered user whose
                                // REGISTRATIONCAPTURED is unset goes to the HomeActivity branch.
                                if (preferences.getString("REGISTRATIONCAPTURED", "") == "1" &&
                                    upiRegistered == "1"
                                ) {
                                    // The comparisons ignore case, and a null notificationType
                                    // compares as unequal. So null and every type other than these
                                    // two take this branch, and these two go to the collect-inbox
                                    // call.
                                    if (!activity.notificationType.equals("tvam UPI Amount-Requested", true) &&
                                        !activity.notificationType.equals("approveToPay", true)
                                    ) {
                                        val notificationType = activity.notificationType
                                        // Only the debited, credited and declined types open
                                        // RecentTransactionsActivity. Any other type, or a null or
                                        // empty one, starts nothing and leaves the user here.
                                        if (!notificationType.isNullOrEmpty() &&
                                            (activity.notificationType.equals("tvam UPI Amount-Debited", true) ||
                                                activity.notificationType.equals("tvam UPI Amount-Credited", true) ||
                                                activity.notificationType.equals("tvam UPI Amount-Request Declined", true))
                                        ) {
                                            val intent = Intent(
                                                activity,
                                                RecentTransactionsActivity::class.java
                                            )
                                            activity.startActivity(intent)
                                        }
                                    } else {
                                        val request = activity.buildCollectInboxInitiatedRequest()
                                        // A null request does nothing further, and the loader is
                                        // already dismissed.
                                        if (request != null) {
                                            if (activity.appUtils.isNetworkAvailable(activity)) {
                                                // The loader is shown again because it was dismissed
                                                // on arrival of the response.
                                                activity.loader.show(activity)
                                                GlobalScope.launch(Dispatchers.Main) {
                                                    activity.collectInboxInitiated(request)
                                                }
                                            } else {
                                                // Without a network only a toast appears; no
                                                // navigation happens.
                                                val message = activity.resources
                                                    .getString(R.string.please_check_your_internet_connection)
                                                activity.appUtils.showActivityToast(activity, message)
                                            }
                                        }
                                    }
                                } else {
                                    val intent = Intent(
                                        activity,
                                        HomeActivity::class.java
                                    )
                                    // The extra tells HomeActivity that registration is required;
                                    // finish closes this screen.
                                    intent.putExtra("isRegistrationRequired", true)
                                    activity.startActivity(intent)
                                    activity.finish()
                                }
                            } catch (e: Exception) {
                                // This also catches a null preferences object from the !! calls
                                // above, so the user still goes home.
                                TvamCustomerApplication.logException(e)
                                activity.navigateToHomeIfNeeded()
                            }
                        } else {
                            activity.navigateToHomeIfNeeded()
                        }
                    } else {
                        activity.navigateToHomeIfNeeded()
                    }
                }
            })
        } catch (e: Exception) {
            // This handles failures thrown before the request is enqueued, such as a missing
            // custRefID.
            activity.loader.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
            activity.navigateToHomeIfNeeded()
        }
    }
}
