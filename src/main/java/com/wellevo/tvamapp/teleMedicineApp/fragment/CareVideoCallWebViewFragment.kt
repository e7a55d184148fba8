/*
 * Hosts a video call page in a WebView, gated on runtime permissions. onCreateView builds the
 * binding, shows a progress dialog, hides the activity toolbar and reads the call URL from
 * navigation arguments. It then loads the page, or first requests camera, audio-settings,
 * microphone and Bluetooth permissions. onRequestPermissionsResult loads the page once all four
 * are granted, re-requests while a rationale may be shown, and otherwise offers a settings dialog.
 * The loaded WebView grants page permission requests only to the call URL's scheme and host, keeps
 * navigation inside itself, dismisses the progress dialog on page finish, and turns navigation to
 * about:blank into an end-call prompt.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.LinearWebBinding
import app.booking.CareVideoCallDialogListener
import app.booking.CareVideoCallWebViewFragmentArgs
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import app.ui3.ProgressDialogHelper

class CareVideoCallWebViewFragment:Fragment(){

    companion object{
        const val INITIAL_STATE = 0
    }

    private lateinit var rootLayout: LinearLayout

    /**
     * Public field, set in onCreate, that shadows Fragment's own activity accessor inside this
     * class.
     */
    @JvmField var activity: AppCompatActivity? = null
    /**
     * Stays null if Navigation.findNavController fails in onViewCreated.
     */
    @JvmField var navController: NavController? = null
    private var binding: LinearWebBinding? = null
    /**
     * Its dialog is shown in onCreateView; within this class it is dismissed only in
     * onPageFinished or in the exception path of onRequestPermissionsResult.
     */
    private var progressDialogHolder = ProgressDialogHelper()
    /**
     * Empty until onCreateView reads the arguments; isVideoCallOrigin compares page origins
     * against it.
     */
    private var videoCallUrl = ""
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this fragment's own
     * permission request.
     */
    private val permissionRequestCode = 11

    // WebChromeClient that grants all permission requests from the page
    class PermissionGrantingChromeClient : WebChromeClient() {
        /**
         * Grants every requested resource whatever the requesting origin, and ignores any
         * exception grant throws.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            request?.let {
                try {
                    it.grant(request.resources)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Whether the given origin belongs to the page the video call was started with
     */
    private fun isVideoCallOrigin(origin: Uri?): Boolean {
        val expected = Uri.parse(videoCallUrl)
        return origin != null && expected.host != null &&
            origin.scheme.equals(expected.scheme, ignoreCase = true) &&
            origin.host.equals(expected.host, ignoreCase = true)
    }

    /**
     * Whether the camera and audio permissions needed for the video call are granted
     */
    private fun hasCameraPermissions(): Boolean {
        // The three checks short-circuit, so the first missing permission ends the check; any
        // exception, such as a null activity, is logged and yields false.
        try {
            return ContextCompat.checkSelfPermission(
                activity!!,
                    Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity!!,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity!!,
                    Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
        return false
    }


    /**
     * Non-cancelable, so the user must press one of the two buttons, each handled by
     * CareVideoCallDialogListener with its own code.
     */
    private fun showPermissionDeniedDialog() {
        try {
            AlertDialog.Builder(activity!!)
                .setTitle(resources.getString(R.string.permissions_required))
                .setMessage(resources.getString(R.string.forcefully_denied_permission_message))
                .setPositiveButton(
                    resources.getString(R.string.SettingsTitle),CareVideoCallDialogListener(this, 2)
                )
                .setNegativeButton(resources.getString(R.string.cancel),CareVideoCallDialogListener(this, 1))
                .setCancelable(false)
                .create()
                .show()
        }catch (ex:Exception){
            TvamCustomerApplication.logException(ex)
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadVideoCallPage() {
        // Any exception in this setup, including a null binding after onDestroyView, is silently
        // swallowed, so nothing loads.
        try {
            val settings = binding!!.web_view.settings
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            // Lets page media start without a tap, so call audio and video can begin on load.
            settings.mediaPlaybackRequiresUserGesture = false
            binding!!.web_view.webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    request?.let {
                        try {
                            // Grants camera and microphone requests only when the origin matches
                            // the call URL; every other origin is denied.
                            if (isVideoCallOrigin(it.origin)) {
                                it.grant(it.resources)
                            } else {
                                it.deny()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            binding!!.web_view.webViewClient = object: WebViewClient(){
                override fun onReceivedError(view: WebView?,request: WebResourceRequest?,error: WebResourceError?) {
                    super.onReceivedError(view, request, error)

                    // Load errors are only printed to standard output; the progress dialog is not
                    // dismissed here.
                    val requestError = "Request: $request"
                    val errorResponse = "\nError Response: $error"
                    print(requestError + errorResponse)

                }
                override fun onReceivedHttpError(view: WebView?,request: WebResourceRequest?,errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)

                    val errorMessage = errorResponse?.reasonPhrase
                    val statusCode = errorResponse?.statusCode

                    val requestError = "Request: $request"
                    val responseDetails = "\nError Response: $errorMessage\nStatus Code $statusCode"
                    print(requestError + responseDetails)

                }
                // Runs for every finished page; the isShowing check makes repeat calls harmless,
                // but a null dialog throws here.
                override fun onPageFinished(view: WebView, url: String) {
                    progressDialogHolder.dialog!!.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
                // Always returns true, so the WebView never handles navigation itself: about:blank
                // is intercepted for the end-call prompt, other URLs are reloaded in this WebView,
                // and a null URL is ignored.
                override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
                    Log.d("URLS",s.toString())
                    if(s == "about:blank") {
                        try {
                            AlertDialog.Builder(activity!!)
                                .setTitle(activity?.resources?.getString(R.string.end_call))
                                .setMessage(activity?.resources?.getString(R.string.do_you_want_to_end_video_call))
                                .setPositiveButton(resources.getString(R.string.ok),CareVideoCallDialogListener(this@CareVideoCallWebViewFragment, 0))
                                .setNegativeButton(resources.getString(R.string.cancel),
                                    CareVideoCallDialogListener(this@CareVideoCallWebViewFragment, 3))
                                .setCancelable(false)
                                .create()
                                .show()
                        }catch (ex:Exception) {
                            TvamCustomerApplication.logException(ex)
                        }
                        return true
                    }

                    s?.let { view?.loadUrl(it) }
                    return true
                }
            }

            // Loaded only after both clients are installed, so the first page's permission
            // requests and callbacks reach them.
            binding!!.web_view.loadUrl(videoCallUrl)
        } catch (e: Exception) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the host is not an AppCompatActivity, and
        // activity!! below throws if there is no host.
        activity = getActivity() as AppCompatActivity?
        // fails fast when the fragment has no host activity
        getActivity() as Context
        activity!!.supportFragmentManager
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated against the container for layout params but not attached; the fragment manager
        // attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_care_video_webview,container,false)
        val layout = view as LinearLayout
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webViewCareVideo)
        if (webView == null) {
            val resourceName = view.resources.getResourceName(R.id.webViewCareVideo)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The same LinearLayout serves as both the binding's root and its layout view.
        binding = LinearWebBinding(layout, layout, webView)
        rootLayout = layout
        try {
            // The progress dialog appears before the permission check, so it stays up while
            // permissions are requested.
            progressDialogHolder.showSimpleProgress(activity!!)
            val toolBar = activity?.findViewById<Toolbar>(R.id.toolbar)
            toolBar?.visibility = View.GONE
            val navCareArgs : CareVideoCallWebViewFragmentArgs by navArgs()
            // If careStartVideoUrl is null, toString gives the text "null", which has no host, so
            // isVideoCallOrigin rejects every page request.
            videoCallUrl = navCareArgs.careStartVideoUrl.toString()
            if (!hasCameraPermissions()) {
                // The answer arrives asynchronously in onRequestPermissionsResult under
                // permissionRequestCode.
                requestPermissions(
                    arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.BLUETOOTH,
                    ), permissionRequestCode
                )
            } else {
                loadVideoCallPage()
            }
        }catch (e:Exception){
            TvamCustomerApplication.logException(e)
        }
        return rootLayout
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Indexes 0 to 3 below assume the four-permission request; a shorter result array
            // throws and lands in the catch that dismisses the progress dialog.
            if (requestCode == permissionRequestCode && permissions.size > 1 && grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                    loadVideoCallPage()
                } else {
                    // Because && binds tighter than ||, this reads (CAMERA and
                    // MODIFY_AUDIO_SETTINGS) or RECORD_AUDIO or BLUETOOTH; e.g. a rationale for
                    // RECORD_AUDIO alone is enough to ask again.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) && shouldShowRequestPermissionRationale(
                            Manifest.permission.MODIFY_AUDIO_SETTINGS) ||
                        shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) ||
                        shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH)
                    ){
                        // Re-requests only when camera, audio settings or microphone is still
                        // missing, so a Bluetooth-only denial leads to neither the page nor the
                        // dialog.
                        if (!hasCameraPermissions()) {
                            requestPermissions(
                                arrayOf(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.BLUETOOTH
                                ), permissionRequestCode
                            )
                        }

                    }
                    else
                    {
                        // Skipped while the activity is finishing, so no dialog is shown on a
                        // closing window.
                        if(!activity!!.isFinishing) showPermissionDeniedDialog()
                        //This happens when never ask again is enabled or selected
                        // so redirect to the settings to enable permission

                    }
                }
            }
        }catch (e:Exception){
            // Dismissing here keeps the progress dialog from staying up after a failed permission
            // result.
            progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Failure leaves navController null, so users of it must handle null.
            navController = Navigation.findNavController(view)
        }
        catch (ignored: Exception) { }
    }

    override fun onDestroyView() {
        // Destroying the WebView releases its page and any media; clearing binding makes later
        // binding!! uses throw.
        binding?.web_view?.destroy()
        binding = null
        super.onDestroyView()
    }

}
