/*
 * Handles clicks on the payment processing screen, with the action code given at construction
 * choosing what happens. Code 1 copies the time text to the clipboard, code 2 saves the receipt
 * and asks for storage write permission first when it is missing, and code 0 opens the app's
 * system settings page. Any other code builds a payment detail request from whichever recharge
 * data the activity holds and then launches PaymentDetailRequestCoroutine in the activity's
 * lifecycle scope.
 */
package app.mobilerecharge

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.request.GetModuleWisePaymentDetailRequest
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity
import kotlinx.coroutines.launch

class PaymentProcessingActionListener(private val activity: MobilePaymentProcessingActivity,
                                                 private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            TEXT_INDEX -> {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    activity.resources.getString(R.string.pg_id),
                    activity.binding?.timeText?.text.toString())
                clipboard.setPrimaryClip(clip)
                activity.appUtils?.showActivityToast(
                    activity.self,
                    activity.resources.getString(R.string.pg_id_copied_to_clipboard)
                )
            }
            LINK_INDEX -> {
                // Nothing happens when no receipt file name is set.
                if (!activity.receiptFileName.isNullOrEmpty()) {
                    try {
                        var isEnabled = false
                        // A failure in the permission check is logged and counted as not granted,
                        // so the code goes on to request the permission.
                        try {
                            isEnabled = ContextCompat.checkSelfPermission(
                                activity.self!!,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        } catch (e: java.lang.Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                        // When the permission is missing, the request carries
                        // writePermissionRequestCode, so the grant result comes back through the
                        // activity's permission callback.
                        if (isEnabled) {
                            activity.saveReceiptToStorage()
                        } else activity.requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            activity.writePermissionRequestCode
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            ENABLE_INDEX -> {
                val intent = Intent()
                // This opens the system details page for this app through a "package" URI, where
                // the user can grant permissions by hand.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts(
                    "package",
                    activity.packageName,
                    null
                )
                intent.data = uri
                activity.startActivity(intent)
            }
            else -> {
                // This handles every code other than the three constants: it shows the progress
                // dialog first, and custRefID from preferences is asserted non-null whenever a
                // request is built.
                activity.progressDialogHelper!!.show(activity.self!!)
                val custRefId = activity.appUtils?.getPrefString(activity.self, "custRefID")
                val tvamOrderRefno: String
                var serviceName = ""
                // rechargePaymentDetails takes priority over rechargeResponse, and null fields
                // become empty strings. If both are null, paymentDetailRequest keeps its earlier
                // value, and fetchPaymentDetails asserts that value non-null.
                if (activity.rechargePaymentDetails != null) {
                    tvamOrderRefno = activity.rechargePaymentDetails?.tvamOrderRefno.orEmpty()
                    serviceName = activity.rechargePaymentDetails?.serviceName.orEmpty()
                    activity.paymentDetailRequest = GetModuleWisePaymentDetailRequest(
                        custRefId!!,
                        tvamOrderRefno,
                        serviceName
                    )
                } else if (activity.rechargeResponse != null) {
                    tvamOrderRefno = activity.rechargeResponse?.tvamOrderRefno.orEmpty()
                    serviceName = activity.rechargeResponse?.serviceName.orEmpty()
                    activity.paymentDetailRequest = GetModuleWisePaymentDetailRequest(
                        custRefId!!,
                        tvamOrderRefno,
                        serviceName
                    )
                }
                // The request runs in lifecycleScope, so the coroutine is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    PaymentDetailRequestCoroutine(activity).fetchPaymentDetails()
                }
            }
        }
    }

    /**
     * These are the action codes compared in onClick, and any other value selects the payment
     * detail request.
     */
    companion object {
        private const val ENABLE_INDEX = 0
        private const val TEXT_INDEX = 1
        private const val LINK_INDEX = 2
    }
}
