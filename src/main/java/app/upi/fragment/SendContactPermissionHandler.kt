package app.upi.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The contacts tab's READ_CONTACTS answer: granted loads the contacts; refused for good offers
 * the app's settings page (the dialog's positive button, which also closes the send screen).
 */
class SendContactPermissionHandler(private val fragment: SendContactDetailsFragment) :
    ActivityResultCallback<Map<String, Boolean>>, DialogInterface.OnClickListener {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val first = result.entries.firstOrNull() ?: return
        if (first.value) {
            fragment.updateProgressDialog(false, true)
            GlobalScope.launch(Dispatchers.IO) { PermissionRequestContinuation(fragment).invokeSuspend() }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), first.key)) {
            fragment.showPermissionDeniedDialog()
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val activity = fragment.requireActivity()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
        activity.finish()
    }
}
