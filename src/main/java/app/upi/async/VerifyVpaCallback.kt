/*
 * Handles the reply to the scan-to-pay VPA check. A valid VPA stores the customer name, and a
 * non-empty MCC, on the activity. It also shows the merchant badge when the merchant is verified,
 * fills the name field, reveals the proceed button and loads a generated avatar. Other outcomes
 * show an alert with the server's message or a generic failure text, except a 401, which shows
 * nothing here. Every dialog is laid out through WindowLayout.setupWindow with the same arguments.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.TvamVerifyVPAResponse
import com.bumptech.glide.Glide
import app.clicks.MessageDialog
import app.dispatch.UiHelpers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.window.WindowLayout
import app.drawing.AvatarUtils

// Handles the result of the scan-to-pay VPA verification request.
class VerifyVpaCallback(
    private val activity: ScanPayTransactionActivity
) : Callback<TvamVerifyVPAResponse> {

        /**
         * The loader goes first so the alert with the throwable's localized message is not covered
         * by it.
         */
        override fun onFailure(call: Call<TvamVerifyVPAResponse>, t: Throwable) {
            activity.loadingHolder.dialog?.dismiss()
            val dialog = MessageDialog(
                activity,
                activity.resources.getString(R.string.alert),
                t.getLocalizedMessage(),
                "2"
            )
            dialog.show()
            WindowLayout.setupWindow(dialog.getWindow(), activity, 100, 95, -2, 32, dialog, false, false)
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<TvamVerifyVPAResponse>,
            response: Response<TvamVerifyVPAResponse>
        ) {
            // This stays false unless a SUCCESS payload reports the VPA as valid, and it decides
            // whether the error dialog further down is shown.
            var isValidVpa = false
            if (response.code() == 200) {
                val responseToken = response.body()
                if (responseToken != null && responseToken.success) {
                    val responseData = responseToken.data
                    if (responseData != null) {
                        val payload = responseData.payload
                        // The status is compared ignoring case, so "success" also passes. A
                        // SUCCESS status with a null payload leaves the flag false.
                        if (responseData.status.equals("SUCCESS", ignoreCase = true) && payload != null) {
                            isValidVpa = payload.isCustomerVpaValid
                            if (isValidVpa) {
                                activity.customerName = payload.customerName
                                // A null or empty MCC leaves the activity's existing mcc
                                // untouched.
                                val mcc: String? = payload.mcc
                                if (!mcc.isNullOrEmpty()) {
                                    activity.mcc = mcc
                                }
                                if (payload.isMerchantVerified) {
                                    activity.binding?.merchantVerifiedView?.visibility = View.VISIBLE
                                }
                                // Any exception in this block is caught and ignored. One example
                                // is a null customerNameText, which throws before the proceed
                                // button is made visible, so the button then stays as it was.
                                try {
                                    activity.customerNameText!!.setText(activity.customerName)
                                    activity.binding?.proceedButton?.visibility = View.VISIBLE
                                    // The avatar is drawn from the customer name, so it is skipped
                                    // when the name is null or empty.
                                    if (!activity.customerName.isNullOrEmpty()) {
                                        Glide.with(activity.activityContext)
                                            .load(
                                                AvatarUtils.createAvatar(
                                                    activity.activityContext, 60, 1, activity.customerName!!
                                                )
                                            )
                                            .into(activity.avatarImage!!)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // This is reached when the body reports success but the status is not
                        // SUCCESS, the payload is null or the VPA is invalid. A non-empty server
                        // message is preferred over the generic text.
                        if (!isValidVpa) {
                            if (responseToken.message != null && !responseToken.message.isEmpty()) {
                                val dialog = MessageDialog(
                                    activity,
                                    activity.resources.getString(R.string.alert),
                                    responseToken.message,
                                    "2"
                                )
                                dialog.show()
                                WindowLayout.setupWindow(
                                    dialog.getWindow(),
                                    activity,
                                    100,
                                    95,
                                    -2,
                                    32,
                                    dialog,
                                    false,
                                    false
                                )
                            } else {
                                val dialog = MessageDialog(
                                    activity,
                                    activity.resources.getString(R.string.alert),
                                    activity.getString(R.string.upi_id_verification_failed),
                                    "2"
                                )
                                dialog.show()
                                WindowLayout.setupWindow(
                                    dialog.getWindow(),
                                    activity,
                                    100,
                                    95,
                                    -2,
                                    32,
                                    dialog,
                                    false,
                                    false
                                )
                            }
                        }
                    } else {
                        // The body reports success but carries no data, so the generic
                        // verification-failed text is shown.
                        val dialog = MessageDialog(
                            activity,
                            activity.resources.getString(R.string.alert),
                            activity.getString(R.string.upi_id_verification_failed),
                            "2"
                        )
                        dialog.show()
                        WindowLayout.setupWindow(dialog.getWindow(), activity, 100, 95, -2, 32, dialog, false, false)
                    }
                } else if (responseToken != null && !responseToken.message.isNullOrEmpty()) {
                    // The body reports failure but carries a message, and that message is shown as
                    // it stands.
                    val dialog = MessageDialog(
                        activity,
                        activity.resources.getString(R.string.alert),
                        responseToken.message,
                        "2"
                    )
                    dialog.show()
                    WindowLayout.setupWindow(dialog.getWindow(), activity, 100, 95, -2, 32, dialog, false, false)
                } else {
                    // This covers a null body, or a failed body with no message.
                    val dialog = MessageDialog(
                        activity,
                        activity.resources.getString(R.string.alert),
                        activity.getString(R.string.upi_id_verification_failed),
                        "2"
                    )
                    dialog.show()
                    WindowLayout.setupWindow(dialog.getWindow(), activity, 100, 95, -2, 32, dialog, false, false)
                }
            } else if (response.code() != 401) {
                // Any status other than 200 and 401 gets the generic something-went-wrong dialog.
                // A 401 falls through with only the loader dismissed.
                val dialog = UiHelpers.showScanPayDialog(
                    activity,
                    activity.resources.getString(R.string.alert),
                    activity.resources.getString(R.string.something_went_wrong),
                    "2"
                )
                WindowLayout.setupWindow(dialog.getWindow(), activity, 100, 95, -2, 32, dialog, false, false)
            }
            // This runs for every status code, including 401, after any dialog has been shown.
            activity.loadingHolder.dialog?.dismiss()
        }
    }
