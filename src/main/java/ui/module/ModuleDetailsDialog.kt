/*
 * Shows a web page inside a dialog with a progress overlay. onCreate inflates the binding, shows
 * the progress dialog and then calls loadModule, so binding and the progress dialog both exist
 * before any WebView callback runs. loadModule sets up the WebView and installs a client that
 * hides the progress once the page finishes. The same client closes the whole dialog on load
 * errors. It then picks the URL from the flags and title given at construction.
 */
package ui.module

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication

import app.binding.WebViewBinding

import app.ui3.ProgressDialogHelper

/**
 * When loadModuleUrl is true, moduleUrl is loaded directly; otherwise the page is picked from
 * moduleTitle.
 */
class ModuleDetailsDialog(var activity: Activity, var moduleUrl: String, var moduleTitle: String, var loadModuleUrl: Boolean) : Dialog(activity) {
    companion object {
        const val MODE_NONE = 0
    }

    /**
     * Its dialog is dereferenced with !! in the WebView callbacks, so showProgress must run before
     * loading starts.
     */
    var loadingDialogHolder = ProgressDialogHelper()

    /**
     * Stays null until onCreate inflates it; every use dereferences it with !!.
     */
    var binding: WebViewBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun loadModule(forWeb: Boolean, moduleTitle: String?, moduleUrl: String) {
        try {
            binding!!.webView.settings.javaScriptEnabled = true
            binding!!.webView.settings.loadWithOverviewMode = true
            binding!!.webView.settings.useWideViewPort = true
            binding!!.webView.settings.domStorageEnabled = true
            binding!!.webView.settings.allowContentAccess = false
            binding!!.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            binding!!.webView.isScrollbarFadingEnabled = false

            binding!!.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {//when web page has finished loading
                    if (loadingDialogHolder.dialog!!.isShowing) {
                        loadingDialogHolder.dialog!!.dismiss()
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error);
                    if (loadingDialogHolder.dialog!!.isShowing) {
                        loadingDialogHolder.dialog!!.dismiss()
                        // Closes the dialog only while the progress is still showing, that is,
                        // before the page finished. Errors reported after that leave the dialog
                        // open.
                        onBackPressed()
                    }
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Any HTTP error status reported here closes the dialog, even after the page
                    // has finished loading.
                    onBackPressed()
                }
            }

            // Known titles open their local pages; any other title is loaded as the URL itself
            if (!forWeb) {
                // For example, a title of "teleconsultation" matches here because case is ignored,
                // and loads the local telemedicine URL resource.
                if (moduleTitle.equals("Teleconsultation", ignoreCase = true)) {
                    val url: String = activity.resources.getString(R.string.tvam_jlg_telemedicine_local_url)
                    binding!!.webView.loadUrl(url)
                } else if (moduleTitle.equals("Accidental Insurance", ignoreCase = true)) {
                    val url: String = activity.resources.getString(R.string.tvam_jlg_insurance_local_url)
                    binding!!.webView.loadUrl(url)
                } else {
                    // A null title throws here and lands in the catch below.
                    binding!!.webView.loadUrl(moduleTitle!!)
                }
            } else {
                binding!!.webView.loadUrl(moduleUrl)
            }
        } catch (e: Exception) {
            // Any setup or load failure is reported and the dialog is closed.
            TvamCustomerApplication.reportError(e)
            onBackPressed()
        }
    }


    override fun onBackPressed() {
        if (loadingDialogHolder.dialog?.isShowing!!) {
            loadingDialogHolder.dialog?.dismiss()
        }
        // The progress dialog is dismissed first so it is not left on screen after this dialog
        // closes.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = WebViewBinding.inflate(layoutInflater)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding!!.root)

        // Shown before loadModule so the client callbacks find a dialog to dismiss.
        loadingDialogHolder.showProgress(activity)


        try {
            loadModule(loadModuleUrl, moduleTitle, moduleUrl)
        } catch (e: Exception) {
            // If loading throws, the progress is hidden but the dialog stays open.
            loadingDialogHolder.dialog?.dismiss()
        }

        // Both the icon and the title act as a back button.
        binding!!.iconImage.setOnClickListener {
            onBackPressed()
        }

        binding!!.titleText.setOnClickListener {
            onBackPressed()
        }
    }
}
