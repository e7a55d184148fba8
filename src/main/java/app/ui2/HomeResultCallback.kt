package app.ui2

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.util.getWorkConstraints
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import androidx.work.ListenableWorker
import app.home.Screens
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

/**
 * callbackKind fixes how result is cast, so it must match the launcher: 0 and 1 expect a
 * permission-to-granted map, any other value expects an ActivityResult.
 */
class HomeResultCallback<T>(
    val fragment: HomeFragment,
    val callbackKind: Int
) : ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        // 0 and 1 receive permission results, any other kind receives a QR scan result
        when (callbackKind) {
            0 -> {
                val b = fragment
                // Entries are read by position, so iteration order must match the order the
                // permissions were requested in.
                val isPermissionGranted = result as Map<String, Boolean>
                try {
                    if (!isPermissionGranted.isEmpty()) {
                        // A denial with no rationale allowed is treated as final, so the denied
                        // dialog is shown instead of asking again.
                        if (!isPermissionGranted.entries.elementAt(0).value && !ActivityCompat.shouldShowRequestPermissionRationale(
                                b.requireActivity(), isPermissionGranted.entries.elementAt(0).key
                            )
                        ) {
                            b.showPermissionDeniedDialog()
                        }
                        // Failures here are logged without skipping the denied dialog above.
                        try {
                            val mActivity: Activity? = b.hostActivity
                            // The SMS upload is queued only when a second entry exists and is
                            // granted and READ_SMS is held right now.
                            if (mActivity != null && isPermissionGranted.size > 1) {
                                if (mActivity.checkSelfPermission(android.Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
                                    && isPermissionGranted.entries.elementAt(1).value
                                ) {
                                    // The SMS consent worker belongs to the background jobs' module, named here by class.
                                    val request: WorkRequest = OneTimeWorkRequest.Builder(
                                        Class.forName(Screens.SMS_CONSENT_WORKER).asSubclass(ListenableWorker::class.java)
                                    ).setConstraints(b.getWorkConstraints()).build()
                                    WorkManager.getInstance().enqueue(request)
                                }
                            }
                        } catch (e: Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            1 -> {
                val b = fragment
                val permissions = result as Map<String, Boolean>
                for (entry in permissions.entries) {
                    try {
                        // With two or more entries only the first two count: both granted calls
                        // onPermissionsGranted; one granted shows the dialog if the denied one
                        // allows no rationale; both denied shows it unless both still allow one.
                        if (permissions.size > 1) {
                            val firstGranted = permissions.entries.elementAt(0).value
                            val secondGranted = permissions.entries.elementAt(1).value
                            if (firstGranted && secondGranted) {
                                b.handleUpiNavigation()
                                continue
                            }
                            if (firstGranted) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                        b.requireActivity(), permissions.entries.elementAt(1).key
                                    )
                                ) {
                                    b.showPermissionDeniedDialog()
                                }
                                continue
                            }
                            if (secondGranted) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                        b.requireActivity(), permissions.entries.elementAt(0).key
                                    )
                                ) {
                                    b.showPermissionDeniedDialog()
                                }
                                continue
                            }
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    b.requireActivity(), permissions.entries.elementAt(0).key
                                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                                    b.requireActivity(), permissions.entries.elementAt(1).key
                                )
                            ) {
                                continue
                            }
                            b.showPermissionDeniedDialog()
                            continue
                        }
                        // A single entry is handled alone: granted proceeds, or a final denial
                        // shows the dialog.
                        if (permissions.size > 0) {
                            if (permissions.entries.elementAt(0).value) {
                                b.handleUpiNavigation()
                                continue
                            }
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                    b.requireActivity(), permissions.entries.elementAt(0).key
                                )
                            ) {
                                b.showPermissionDeniedDialog()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // Runs after the loop even for an empty map, so HomeActivity hears about every
                // result unless its host is finishing; a host of another type throws and is
                // logged.
                try {
                    if (b.activity != null) {
                        if (!b.hostActivity!!.isFinishing) {
                            (b.activity as HomeActivity).onPermissionsResult()
                        }
                    }
                } catch (e: Exception) {
                    TvamCustomerApplication.logException(e)
                }
            }
            else -> {
                val b = fragment
                val activityResult = result as ActivityResult
                // A cancelled scan or a result without data does nothing.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        try {
                            // The same "qr_content" key carries the scanned text on to the payment
                            // screen.
                            val qrcode = data.getStringExtra("qr_content")
                            b.scannedData = qrcode
                            if (!qrcode.isNullOrEmpty()) {
                                val uri = Uri.parse(qrcode)
                                if (uri != null) {
                                    // Only a upi: scheme, in any case, opens the payment screen;
                                    // other QR text is dropped without notice.
                                    if (uri.scheme.equals("upi", ignoreCase = true)) {
                                        val `in` = Screens.intent(b.hostActivity!!, Screens.SCAN_PAY_TRANSACTION)
                                        if (uri.scheme.equals("upi", ignoreCase = true) || qrcode.startsWith(
                                                "00020101021", ignoreCase = true
                                            )
                                        ) {
                                            val intent = Screens.intent(b.hostActivity!!, Screens.SCAN_PAY_TRANSACTION)
                                            intent.putExtra("qr_content", qrcode)
                                            // These extras are fixed strings marking a scan-to-pay
                                            // flow begun from Home.
                                            intent.putExtra("INITIATED_FROM", "Home")
                                            intent.putExtra("Flag", "SCANTOPAY")
                                            b.startActivity(intent)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                    }
                }
            }
        }
    }
}
