/*
 * Passes a web page's file-input callback to ApplyLoanActivity, which keeps one pending callback
 * at a time. Any callback still waiting is answered with null and then replaced by the new one
 * before the activity's permission-or-proceed step runs. If no activity can handle that step, the
 * stored callback is cleared, a snackbar is shown, and false tells WebView that no chooser opened.
 */
package app.activity.coroutines

import android.content.ActivityNotFoundException
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebView
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity

class FileChooserClient(private val activity: ApplyLoanActivity):WebChromeClient() {
    override fun onShowFileChooser(
        mWebView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Callback used to send a list of URIs representing the files that
        // should be uploaded.

        if (activity.filePathCallback != null) {
            // Answering null first means the earlier request is finished before its callback is
            // overwritten.
            activity.filePathCallback!!.onReceiveValue(null)
            activity.filePathCallback = null
        }

        activity.filePathCallback = filePathCallback

        try {
            ApplyLoanActivity.requestPermissionsOrProceed(activity)
        } catch (e: ActivityNotFoundException) {
            activity.filePathCallback = null
            activity.appUtils.showActivitySnackbar(
                activity,
                activity.binding.contentLayout,
                "Cannot Open File Chooser"
            )
            return false
        }

        return true
    }
}
