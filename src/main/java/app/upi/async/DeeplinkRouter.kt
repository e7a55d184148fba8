package app.upi.async

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity

/**
 * DeeplinkActivity's cases of bundles/CallbackDispatcher and app/dispatch/DispatchCallback (those
 * dispatchers stay out of the build): routes the dynamic link, or else the activity's own link, to
 * UPI home; other links, and a failure to read the link, to the splash.
 */
class DeeplinkRouter(private val deeplinkActivity: DeeplinkActivity) : OnSuccessListener<PendingDynamicLinkData?>, OnFailureListener {

    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // The progress dialog is dismissed first, on every routing path.
        deeplinkActivity.progressDialogHelper.dialog?.dismiss()
        // Dynamic link data takes precedence; the activity's own intent data is checked only when
        // none was delivered.
        val link: Uri? = if (pendingDynamicLinkData != null) pendingDynamicLinkData.link else deeplinkActivity.intent.data
        if (link != null && link.scheme.equals("https", true) && "api.service.example".equals(link.host, true)) {
            // UPI home is started by its name: it belongs to the UPI home part.
            val intent = Intent().setClassName(deeplinkActivity, "com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity")
            intent.data = link
            deeplinkActivity.startActivity(intent)
        } else {
            deeplinkActivity.startActivity(Intent(deeplinkActivity, SplashActivity::class.java))
        }
        // Each route finishes this activity after starting the next, so it does not stay on the back stack.
        deeplinkActivity.finish()
    }

    override fun onFailure(e: Exception) {
        deeplinkActivity.progressHelper.dialog?.dismiss()
        deeplinkActivity.startActivity(Intent(deeplinkActivity, SplashActivity::class.java))
        deeplinkActivity.finish()
    }
}
