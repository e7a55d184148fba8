/*
 * Handles the result of the payment detail request for the payment processing screen. A successful
 * reply that carries data is stored on the activity and forwarded to the confirmation screen, and
 * then the processing screen releases its resources and closes. A successful reply without data, a
 * reply whose success flag is not true, and a general error while online all show the server's
 * message, if any, in a long snackbar over the scroll view. Auth failures ask the user to log in
 * again, and server errors and unknown statuses show a generic message. The progress dialog is
 * closed on the success, server error and online error paths, but it stays open for auth errors,
 * the offline case and unknown statuses.
 */
package app.mobilerecharge

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.api.ApiResponse
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import com.google.android.material.snackbar.Snackbar

class PaymentDetailObserver(private val activity: MobilePaymentProcessingActivity) : Observer<ApiResponse<GetModuleWisePaymentDetailResponse>?> {
    override fun onChanged(apiResponse: ApiResponse<GetModuleWisePaymentDetailResponse>?) {
        // The response is asserted non-null, so a null emission throws here.
        when (apiResponse!!.status) {
            ApiResponse.Status.SUCCESS -> {
                run {
                    val paymentDetailRsponse = apiResponse.data as GetModuleWisePaymentDetailResponse?
                    if (null != paymentDetailRsponse && paymentDetailRsponse.success == true) {
                        if (paymentDetailRsponse.data!=null) {
                            activity.paymentDetailResponse=null
                            activity.paymentDetailResponse = paymentDetailRsponse
                            activity.progressDialogHelper!!.dialog?.dismiss()
                            val intent = Intent(activity.self, MobileRechargeConfirmation::class.java)
                            // The whole response travels under the key "tryAgain", and this
                            // putExtra overload requires it to be Serializable or Parcelable.
                            intent.putExtra("tryAgain", activity.paymentDetailResponse)
                            intent.putExtra("screenFlag", "MobilePaymentProcessing")
                            // With CLEAR_TOP, if a confirmation screen already sits in the task,
                            // the activities above it are cleared instead of a second copy being
                            // stacked.
                            intent.flags =Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity.startActivity(intent)
                            // Resources are released after the launch and before finish(), and the
                            // transition override comes right after a start call so that it takes
                            // effect.
                            activity.releaseResources()
                            activity.overridePendingTransition(R.anim.fade_out_right, R.anim.enter_screen)
                            activity.finish()
                        } else {
                            // This is a success status with no data: the dialog closes, and the
                            // server message is shown only when one exists, so with no message the
                            // user sees nothing.
                            activity.progressDialogHelper!!.dialog?.dismiss()
                            if (!paymentDetailRsponse.message.isNullOrEmpty()) {
                                val currentActivity: Activity? = activity.self
                                val activityLayout: NestedScrollView? = activity.binding?.scrollView
                                val message: String? = paymentDetailRsponse.message
                                try {
                                    // Snackbar.make needs a view to attach to and getColor needs a
                                    // context, so any missing piece skips the snackbar silently.
                                    if (null != activityLayout && !message.isNullOrEmpty() && null != currentActivity) {
                                        val errorSnackbar = Snackbar.make(
                                            activityLayout,
                                            message,
                                            Snackbar.LENGTH_LONG
                                        )
                                        errorSnackbar.setBackgroundTint(ContextCompat.getColor(currentActivity, R.color.colorPrimaryDark))
                                        errorSnackbar.setActionTextColor(
                                            ContextCompat.getColor(
                                                currentActivity,
                                                R.color.white
                                            )
                                        )
                                        errorSnackbar.show()
                                    }
                                } catch (e: Exception) {
                                    // A failure while building or showing the snackbar is logged
                                    // and not rethrown.
                                    TvamCustomerApplication.logException(e)
                                }
                            }
                        }
                    } else {
                        // This branch runs when the body is null or its success flag is not true,
                        // and a null body gives a null message, so no snackbar is shown.
                        activity.progressDialogHelper!!.dialog?.dismiss()
                        val currentActivity:Activity? = activity.self
                        val activityLayout: NestedScrollView? = activity.binding?.scrollView
                        val message: String? = (apiResponse.data as GetModuleWisePaymentDetailResponse?)?.message
                        try {
                            if (null != activityLayout && !message.isNullOrEmpty() && null != currentActivity) {
                                val errorSnackbar = Snackbar.make(
                                    activityLayout,
                                    message,
                                    Snackbar.LENGTH_LONG
                                )
                                errorSnackbar.setBackgroundTint(ContextCompat.getColor(currentActivity, R.color.colorPrimaryDark))
                                errorSnackbar.setActionTextColor(ContextCompat.getColor(currentActivity, R.color.white))
                                errorSnackbar.show()
                            }
                        } catch (e: java.lang.Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                    }
                }
            }
            // An auth failure only shows the re-login dialog and leaves the progress dialog open.
            ApiResponse.Status.AUTHSERVERERROR -> activity.appUtils!!.showReLoginDialog(activity.self)
            ApiResponse.Status.SERVERERROR -> {
                run {
                    // A server error shows the generic text, and any exception from showing it is
                    // ignored.
                    activity.progressDialogHelper!!.dialog?.dismiss()
                    try {
                        activity.appUtils!!.showActivitySnackbar(
                            activity.self,
                            activity.binding?.scrollView,
                            activity.resources.getString(R.string.something_went_wrong)
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
            ApiResponse.Status.ERROR -> {
                // When offline, a connectivity message is anchored to R.id.fab and the progress
                // dialog stays open; otherwise the server's message is shown the same way as on
                // the failure path above.
                if (!activity.appUtils!!.isNetworkConnected(activity.self)) activity.appUtils!!.showSnackbarWithAnchor(
                    activity.self,
                    activity.binding?.scrollView, activity.getString(R.string.please_check_your_internet_connection), R.id.fab)
                else {
                    activity.progressDialogHelper!!.dialog?.dismiss()
                    val currentActivity:Activity? = activity.self
                    val activityLayout: NestedScrollView? = activity.binding?.scrollView
                    val message: String? = (apiResponse.data as GetModuleWisePaymentDetailResponse?)?.message
                    try {
                        if (null != activityLayout && !message.isNullOrEmpty() && null != currentActivity) {
                            val errorSnackbar = Snackbar.make(
                                activityLayout,
                                message,
                                Snackbar.LENGTH_LONG
                            )
                            errorSnackbar.setBackgroundTint(ContextCompat.getColor(currentActivity, R.color.colorPrimaryDark))
                            errorSnackbar.setActionTextColor(ContextCompat.getColor(currentActivity, R.color.white))
                            errorSnackbar.show()
                        }
                    } catch (e: java.lang.Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
            }
            else -> {
                // Any other status shows the generic text without closing the dialog and without
                // the try/catch that the server error path uses.
                activity.appUtils!!.showActivitySnackbar(
                    activity.self,
                    activity.binding?.scrollView,
                    activity.resources.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
