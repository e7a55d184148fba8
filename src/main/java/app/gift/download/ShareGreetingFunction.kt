/*
 * Shares a saved greeting file to WhatsApp with a message carrying today's date and gift links. It
 * dismisses the success screen's dialog first, then builds the send intent, and shows a toast if
 * the intent cannot be started.
 */
package app.gift.download

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import app.prefs.AppPreferences
import app.ui3.showToast
import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class ShareGreetingFunction(private val activity: SendGiftSuccessActivity): (File) -> Unit {
    override fun invoke(filePath: File) {
        activity.store.dialog?.dismiss()
        val date = SimpleDateFormat("dd/MM/yyyy")
        val c = Calendar.getInstance()
        // The file must lie in a path that the app's package-name-plus-".provider" FileProvider
        // exposes, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, "${activity.applicationContext.packageName}.provider", filePath)
        val message = "Hi, I have sent you a greeting via Giftbox App on ${date.format(c.time)}.\n\nFor best experience, click here  https://link.giftbox.example/${AppPreferences.instance.initialModel?.giftIdAlias} to access your gift in Giftbox app.\n\nor click here https://view.giftbox.example/?d1=${AppPreferences.instance.initialModel?.giftIdAlias} to view in a browser"
        val share = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = "text/plain"
            setPackage("com.whatsapp")
            putExtra(Intent.EXTRA_TEXT, message)
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
        }
        try {
            // Because setPackage fixes the target to WhatsApp, startActivity throws
            // ActivityNotFoundException when that app is not installed.
            activity.startActivity(share)
        }
        catch (exception: ActivityNotFoundException) { activity.showToast(exception.message.toString()) }
    }
}
