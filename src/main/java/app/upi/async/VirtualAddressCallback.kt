/*
 * Shows the result of a virtual-address check on ScanPayTransactionActivity. Every reply first
 * dismisses the progress dialog. A verified address fills in the masked name, reveals the submit
 * button and draws an avatar built from that name. Rejections, unsuccessful replies and errors
 * open an alert dialog sized to the screen width, while a 401 code shows nothing here.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ViewUtils
import app.dispatch.UiHelpers
import app.clicks.MessageDialog
import app.drawing.AvatarUtils
import app.window.WindowLayout
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.VpaCheckResponse
import com.bumptech.glide.Glide

/**
 * Handles the VPA check result: shows the masked name and avatar, or an alert dialog.
 */
class VirtualAddressCallback(
    private val activity: ScanPayTransactionActivity
) : Callback<VpaCheckResponse> {

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<VpaCheckResponse>, response: Response<VpaCheckResponse>) {
        // The dialog is dismissed before the code is read, so the spinner never outlives the
        // reply, whatever its outcome.
        activity.progressDialogHelper.dialog?.let {
            it.dismiss()
        }

        val code = response.raw().code
        if (code == 200) {
            val apiResponse = response.body()
            if (apiResponse != null && apiResponse.success) {
                // A successful reply with no data ends here without any dialog.
                val vpaCheckResponse = apiResponse.data ?: return

                // Any exception in either branch below is swallowed, leaving the screen without
                // feedback.
                try {
                    // VE is matched ignoring case. Any other status, including null, shows the
                    // status description instead.
                    if (vpaCheckResponse.status.equals("VE", ignoreCase = true)) {
                        activity.maskName = vpaCheckResponse.maskName
                        // The masked name is also kept on the activity, not just shown in the
                        // view.
                        activity.maskNameView!!.text = activity.maskName

                        activity.binding?.submitButton?.visibility = View.VISIBLE

                        // The avatar is drawn only for a non-empty name, so otherwise the logo
                        // keeps its previous image.
                        if (!activity.maskName.isNullOrEmpty()) {
                            val vpaName = activity.maskName
                            val avatar = AvatarUtils.createAvatar(
                                activity.context, 60, 1, vpaName!!
                            )
                            Glide.with(activity.context)
                                .load(avatar)
                                .into(activity.logoView!!)
                        }

                    } else {
                        val statusDescription = vpaCheckResponse.statusDescription
                        // The status description from the reply becomes the alert message, with
                        // the alert string as the title.
                        val dialog = MessageDialog(
                            activity,
                            activity.getString(R.string.alert),
                            statusDescription,
                            "2"
                        )
                        dialog.show()
                        val window = dialog.window
                        // The multiply runs first. A 1080-pixel screen gives 1026.
                        window!!.setLayout(
                            ViewUtils.getScreenWidth(activity) * 95 / 100,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        // Neither outside taps nor back presses close this alert.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setCancelable(false)
                    }
                } catch (ignored: Exception) {
                }
            } else if (apiResponse != null) {
                val message = apiResponse.message

                // An unsuccessful reply with an empty or null message shows nothing.
                if (! message.isNullOrEmpty()) {
                    val dialog = MessageDialog(
                        activity,
                        activity.getString(R.string.alert),
                        message.toString(),
                        "2"
                    )
                    dialog.show()
                    val window = dialog.window
                    WindowLayout.setupWindow(window, activity, 100, 95, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, dialog, false, false)
                }
            }
        } else if (code != 401) {
            // This is reached for every non-200 code except 401, which falls through with no
            // dialog.
            val dialog = UiHelpers.showScanPayDialog(
                activity,
                activity.getString(R.string.alert),
                activity.getString(R.string.something_went_wrong),
                "2"
            )
            WindowLayout.setupWindow(dialog.window, activity, 100, 95, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, dialog, false, false)
        }
    }

    override fun onFailure(call: Call<VpaCheckResponse>, t: Throwable) {
        // Network or conversion failures dismiss the progress dialog and show the same generic
        // alert as an unexpected status code.
        activity.progressDialogHelper.dialog?.let {
            it.dismiss()
        }
        val dialog = UiHelpers.showScanPayDialog(
            activity,
            activity.getString(R.string.alert),
            activity.getString(R.string.something_went_wrong),
            "2"
        )
        WindowLayout.setupWindow(dialog.window, activity, 100, 95, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, dialog, false, false)
    }
}
