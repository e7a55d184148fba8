/*
 * Decides where PaymentListeningActivity goes after the customer's UPI info is fetched. A
 * successful reply stores the registration flag in the "UPIREGISTEREDNOT" preference as "1" or "".
 * The activity stays open and refreshes only when both that flag and "REGISTRATIONCAPTURED" read
 * "1". Otherwise HomeActivity is opened with isRegistrationRequired set, and this activity
 * finishes. A network failure, a non-200 code, an unsuccessful body or any exception thrown while
 * reading the reply dismisses the dialog and calls finishWithCancel.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CustomerUpiInfoCallback(private val activity: PaymentListeningActivity) : Callback<GetCustomerUpiInfoResponse> {
    override fun onFailure(call: Call<GetCustomerUpiInfoResponse>, t: Throwable) {
        activity.dialogHolder.dismiss()
        t.toString()
        activity.finishWithCancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GetCustomerUpiInfoResponse>,
        response: Response<GetCustomerUpiInfoResponse>
    ) {
        if (response.raw().code == 200) {
            if (response.body() != null && response.body()!!.success) {
                try {
                    val isCustomerUpiRegistered: Boolean =
                        response.body()!!.getCustomerUpiInfoResponseDetails.isRegistered!!
                    if (isCustomerUpiRegistered) {
                        activity.appUtils.putPrefString(activity, "UPIREGISTEREDNOT", "1")
                    } else {
                        activity.appUtils.putPrefString(activity, "UPIREGISTEREDNOT", "")
                        activity.dialogHolder.dismiss()
                        // Execution continues past this call. Because the flag was just stored as
                        // "", the check below also takes its else branch, which starts
                        // HomeActivity and finishes the activity.
                        activity.finishWithCancel()
                    }

                    val upiRegistered = activity.appUtils.getPrefString(
                        activity,
                        "UPIREGISTEREDNOT"
                    )
                    val registrationCompleted = activity.appUtils.getPrefString(
                        activity,
                        "REGISTRATIONCAPTURED"
                    )

                    // For example, a registered customer whose "REGISTRATIONCAPTURED" is still
                    // empty gets "1" and "". That pair fails this check and is sent to
                    // HomeActivity.
                    if (registrationCompleted == "1" && upiRegistered == "1") {
                        activity.isSubmitted = true
                        activity.refreshView()
                    } else {
                        activity.dialogHolder.dismiss()
                        activity.startActivity(
                            Intent(
                                activity,
                                HomeActivity::class.java
                            )
                                .putExtra("isRegistrationRequired", true)
                        )
                        activity.finish()
                    }

                } catch (ex: Exception) {
                    activity.dialogHolder.dismiss()
                    activity.finishWithCancel()
                }
            } else {
                activity.dialogHolder.dismiss()
                activity.finishWithCancel()
            }
        } else {
            activity.dialogHolder.dismiss()
            activity.finishWithCancel()
        }
    }

}
