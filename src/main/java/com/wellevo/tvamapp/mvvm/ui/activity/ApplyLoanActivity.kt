/*
 * Hosts a loan portal in a WebView and connects it to native token handling, file upload and
 * document text recognition. onCreate calls ensureAccessToken, which either uses the stored token
 * or refreshes it through the API; then loadLoanPortal sets the customer and token cookies and
 * opens a start page chosen by the "IsType" extra. The page calls back through two JavaScript
 * bridges: AccessTokenBridge refreshes the token and rewrites the token cookie, and DocumentBridge
 * reads ID numbers from the last uploaded file. Uploads go from filePathCallback through
 * requestPermissionsOrProceed, then the camera or the document picker, then fileLauncher or
 * onActivityResult. onActivityResult also records the picked file in the shared pendingUri, which
 * processDoc reads and clears.
 */
package com.wellevo.tvamapp.mvvm.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import app.binding.ActivityApplyLoanBinding
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.gift.data.models.GenerateRefreshTokenRequest
import com.wellevo.tvamapp.model.response.GenerateRefreshTokenResponse
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.itextpdf.text.ExceptionConverter
import app.activity.coroutines.FileChooserClient
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.util.SessionStore
import app.util.TokenApiClient
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfDictionary
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class ApplyLoanActivity : BaseActivity() {

    private var webView: WebView? = null
    /**
     * Pending answer for the page's file input. The WebView expects exactly one answer per chooser
     * request, so every path here either passes URIs or null and then sets this to null.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * onActivityResult uses this to tell document-picker results apart from other results.
     */
    private val fileChooserRequestCode = 100
    /**
     * The camera writes its photo here; fileLauncher reads it back to build the URI it returns to
     * the page.
     */
    @JvmField var tempFile: File? = null

    /**
     * Set first thing in onCreate; loadLoanPortal and AccessTokenBridge both set cookies against
     * this URL.
     */
    private lateinit var cookieUrl: String
    lateinit var binding: ActivityApplyLoanBinding
    private var accessToken: String? = null
    private var customerRefId: String? = null
    /**
     * Value of the "IsType" extra. loadLoanPortal uses it to pick the start page, and
     * requestPermissionsOrProceed uses it to choose between the camera dialog and the plain
     * picker.
     */
    @JvmField var loanType: String? = null

    private val logTag = "ApplyLoanActivity"

    val tokenApiClient: TokenApiClient by lazy {
        TokenApiClient()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityApplyLoanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            cookieUrl = getString(R.string.tvamLoanPortalCookieUrl)
            webView = binding.webViewApplyLoan

            // Extract loan type
            try {
                val extras = intent.extras
                if (extras != null) loanType = extras.getString("IsType")
            } catch (_: Exception) {}

            // Stays hidden until onPageFinished shows it, so no partly loaded page is shown under
            // the progress dialog.
            webView?.visibility = View.GONE
            // When the token is still valid, this loads the portal at once, before the settings
            // below are applied. The refresh path loads it later from the network callback.
            ensureAccessToken()

            val settings = webView?.settings!!
            settings.javaScriptEnabled = true
            settings.setSupportZoom(false)
            settings.allowFileAccess = false
            settings.allowContentAccess = true
            // The chrome client is handed this activity so it can reach the upload members above.
            webView?.webChromeClient = FileChooserClient(this)
        } catch (e: Exception) {
            // Any setup failure is only logged; the screen keeps whatever was set up before it.
            TvamCustomerApplication.logException(e)
        }
    }

    /** Uses the stored access token, or refreshes it first when it has expired, then loads the portal */
    private fun ensureAccessToken() {
        // The in-memory session key wins over the stored preference. With neither set, the !!
        // throws; when called from onCreate, that exception is caught and logged there.
        val token = if (SessionStore.sessionKey.isNullOrEmpty()) {
            appUtils.getPrefString(this, "ACCESS_TOKEN")!!
        } else {
            SessionStore.sessionKey
        }

        // Only an expired token triggers a network refresh; otherwise the portal loads
        // synchronously with the current token.
        if (!appUtils.isTokenExpired(this)) {
            accessToken = token
            loadLoanPortal()
        } else {
            // "isByPassRequired" is "1" while the refresh is in flight and is set back to "0" in
            // both Retrofit callbacks.
            progressDialogHelper.showProgress(this)
            appUtils.putPrefString(this, "isByPassRequired", "1")

            // This local AppUtils shadows the inherited appUtils for the rest of the branch,
            // including inside the callbacks.
            val appUtils = AppUtils()
            val refreshToken = appUtils.getPrefString(this, "REFRESH_TOKEN")

            val clientDetails = ClientDetails("Android", "2.1.15")

            // Stays null unless the success branch runs; the check after the body handling uses it
            // to decide whether to ask the user to log in again.
            var refreshedToken: String? = null
            try {
                val call = ApiClientBuilder(this).retrofit.create(ApiService::class.java).generateRefreshToken(
                    GenerateRefreshTokenRequest(refreshToken!!, clientDetails)
                )
                // Retrofit on Android delivers these callbacks on the main thread, so they can
                // touch the dialog and the WebView directly.
                call.enqueue(object : Callback<GenerateRefreshTokenResponse> {
                    override fun onFailure(call: Call<GenerateRefreshTokenResponse>, t: Throwable) {
                        appUtils.putPrefString(this@ApplyLoanActivity, "isByPassRequired", "0")
                        progressDialogHelper.dialog?.dismiss()
                        appUtils.showReLoginDialog(this@ApplyLoanActivity)
                    }

                    override fun onResponse(
                        call: Call<GenerateRefreshTokenResponse>,
                        response: Response<GenerateRefreshTokenResponse>
                    ) {
                        response.body()?.let { body ->
                            val status = response.code()
                            // Success needs both a 200 or 201 status and the body's success flag.
                            // A null body or any other status falls through to the re-login
                            // dialog.
                            if ((status == 200 || status == 201) && body.success) {
                                // accessToken must be set before loadLoanPortal runs, because that
                                // method builds the token cookie from this field.
                                accessToken = body.data.access_token
                                loadLoanPortal()
                                refreshedToken = body.data.access_token

                                SessionStore.sessionKey = body.data.access_token
                                SessionStore.sessionValue = body.data.refresh_token

                                appUtils.putPrefString(
                                    this@ApplyLoanActivity, "ACCESS_TOKEN", body.data.access_token
                                )
                                appUtils.putPrefString(
                                    this@ApplyLoanActivity, "REFRESH_TOKEN", body.data.refresh_token
                                )

                                // The expiry is now plus expires_in seconds, stored at one-second
                                // precision in the yyyy:MM:dd:HH:mm:ss pattern. For example, now
                                // 10:15:30.700 with expires_in 3600 is stored as 11:15:30 on the
                                // same day; the format-then-parse step drops the milliseconds.
                                val sdf = SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.ENGLISH)
                                val currentTime = sdf.format(Date())
                                val date = sdf.parse(currentTime)
                                val c = Calendar.getInstance().apply {
                                    this.time = date
                                    add(Calendar.SECOND, body.data.expires_in)
                                }
                                val newTime = sdf.format(c.time)
                                appUtils.putPrefString(this@ApplyLoanActivity, "TOKEN_EXPIRY_TIME", newTime)
                                // The same expiry string is also kept in SessionStore.deviceId.
                                SessionStore.deviceId = newTime
                            }
                        }
                        // Reset on every response, whether or not the refresh succeeded.
                        appUtils.putPrefString(this@ApplyLoanActivity, "isByPassRequired", "0")
                        if (refreshedToken == null) {
                            appUtils.showReLoginDialog(this@ApplyLoanActivity)
                        }
                        progressDialogHelper.dialog?.dismiss()
                    }
                })
            } catch (e: Exception) {
                // Only the progress dialog is dismissed here; no re-login prompt is shown.
                progressDialogHelper.dialog?.dismiss()
            }
        }
    }

    /** JS bridge for token */
    internal class AccessTokenBridge(
        private var context: Context,
        private val cookieDomain: String
    ) {
        /**
         * This bridge keeps its own AppUtils and progress helper, separate from the activity's,
         * because it only holds a Context.
         */
        private val preferences = AppUtils()
        private val loader = ProgressDialogHelper()

        /**
         * Called by the page as ApplyLoanActivityToken.sendAccessToken. WebView runs bridge
         * methods on its own background thread, which is why the Retrofit call below can block
         * with execute(). Returns true once it finishes, whatever the outcome.
         */
        @JavascriptInterface
        fun sendAccessToken(token: String): Boolean {
            try {
                // Reads the current token from the same sources, in the same order, as
                // ensureAccessToken.
                val existingToken = if (SessionStore.sessionKey.isNullOrEmpty()) {
                    preferences.getPrefString(context, "ACCESS_TOKEN")!!
                } else {
                    SessionStore.sessionKey
                }

                // The refresh token is only sent when the page passes the current access token
                val refreshTokenUsed = if (token == existingToken) {
                    if (SessionStore.sessionValue.isNullOrEmpty())
                        preferences.getPrefString(context, "REFRESH_TOKEN")
                    else SessionStore.sessionValue
                } else null

                loader.showProgress(context)
                // Builds a separate Retrofit instance with a Gson converter from the baseUrl
                // string resource, rather than using ApiClientBuilder.
                val retrofit = Retrofit.Builder()
                    .baseUrl(context.resources.getString(R.string.baseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                try {
                    val clientDetails = ClientDetails("Android", "2.1.15")
                    val callToken = retrofit.create(ApiService::class.java).generateRefreshToken(
                        GenerateRefreshTokenRequest(refreshTokenUsed, clientDetails)
                    )

                    val response: Response<GenerateRefreshTokenResponse> =
                        callToken.execute() // sync fetch from background thread
                    var updatedToken: String? = null
                    response.body()?.let { body ->
                        val status = response.code()
                        // On success, the session, the preferences and the WebView cookie are all
                        // updated, so the page's next request carries the new token.
                        if ((status == 200 || status == 201) && body.success) {
                            try {
                                updatedToken = body.data.access_token
                                SessionStore.sessionKey = updatedToken
                                SessionStore.sessionValue = body.data.refresh_token

                                preferences.putPrefString(context, "ACCESS_TOKEN", body.data.access_token)
                                preferences.putPrefString(context, "REFRESH_TOKEN", body.data.refresh_token)

                                // Uses the same cookie name that loadLoanPortal sets, so the
                                // refreshed value replaces the old one for that URL.
                                val domain = "token=$updatedToken;"
                                CookieManager.getInstance().setCookie(cookieDomain, domain)

                                // The expiry is computed exactly as in ensureAccessToken: current
                                // time to the second plus expires_in seconds.
                                val sdf = SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.ENGLISH)
                                val date = sdf.parse(sdf.format(Date()))
                                val c = Calendar.getInstance().apply {
                                    this.time = date
                                    add(Calendar.SECOND, body.data.expires_in)
                                }
                                val newSale = sdf.format(c.time)
                                preferences.putPrefString(context, "TOKEN_EXPIRY_TIME", newSale)
                                SessionStore.deviceId = newSale
                            } catch (ex: Exception) { }
                        }
                    }

                    // An empty or null updatedToken means the refresh failed. The dialog must be
                    // shown on the UI thread because this method runs on the bridge thread, and
                    // the cast holds because loadLoanPortal passes the activity as the context.
                    if (TextUtils.isEmpty(updatedToken ?: "")) {
                        (context as Activity).runOnUiThread {
                            preferences.showReLoginDialog(context as Activity)
                        }
                    }
                    // Only reached when the call completed without throwing.
                    preferences.putPrefString(context, "isByPassRequired", "0")
                } catch (e: Exception) {
                    loader.dialog?.dismiss()
                    TvamCustomerApplication.logException(e)
                }
            } catch (e: Exception) {
                loader.dialog?.dismiss()
            }
            // Dismissed on every path; the catch blocks above may already have dismissed it.
            loader.dialog?.dismiss()
            return true
        }
    }

    /** Load portal URL */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadLoanPortal() {
        // Dismissed by onPageFinished, or by either failure branch at the end of this method.
        progressDialogHelper.showProgress(this)

        // Without a custRefID preference no page is loaded and only the dialog is closed.
        customerRefId = appUtils.getPrefString(this, "custRefID")

        webView!!.apply {
            // Inside apply, webView?.settings refers to the same WebView as the receiver.
            val settings = webView?.settings!!

            settings.javaScriptEnabled = true
            settings.setLoadWithOverviewMode(true)
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            // Set to false here, while onCreate sets it to true. The final value depends on
            // whether onCreate's line runs before or after this method.
            settings.allowContentAccess = false

            setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            isScrollbarFadingEnabled = false

            // The page reaches these objects as ApplyLoanActivityToken and ApplyLoanActivity. When
            // a token reissue runs this method again, objects are added again under the same
            // names. WebView only exposes newly added objects after the next page load.
            addJavascriptInterface(AccessTokenBridge(this@ApplyLoanActivity, cookieUrl), "ApplyLoanActivityToken")
            addJavascriptInterface(DocumentBridge(this@ApplyLoanActivity, this@ApplyLoanActivity), "ApplyLoanActivity")

            webViewClient = object : WebViewClient() {
                // Runs after every page load, not just the first; it shows the WebView and makes
                // sure INAPPREVIEWLOAN is stored as "1".
                override fun onPageFinished(view: WebView?, url: String?) {
                    progressDialogHelper.dialog?.dismiss()
                    webView?.visibility = View.VISIBLE
                    if (appUtils.getPrefString(this@ApplyLoanActivity, "INAPPREVIEWLOAN") != "1")
                        appUtils.putPrefString(this@ApplyLoanActivity, "INAPPREVIEWLOAN", "1")
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                // Portal exit and redirect URLs are handled natively; other portal links load in the WebView
                // and links to other sites open outside the app
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    // A tel: link opens the dialer when some app can handle it; otherwise it is
                    // dropped.
                    if (url.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    } else {
                        val res = resources
                        // Each exit route is the exit base URL plus a path resource, and
                        // startsWith is used, so query strings or trailing segments still match.
                        val exitTokenBase = res.getString(R.string.tvamLoanPortalExitTokenBaseUrl)

                        // The first matching branch wins. The special exit routes share the exit
                        // base host that isPortalUrl accepts, so they must be checked before it or
                        // they would load inside the page.
                        when {
                            url.startsWith(exitTokenBase + res.getString(R.string.Loan_ExitLoanApp)) -> finishSafely(this@ApplyLoanActivity)
                            url.startsWith("https://loans-api.example/" + res.getString(R.string.Loan_ExitLoanApp)) -> finishSafely(this@ApplyLoanActivity)
                            url.startsWith(exitTokenBase + res.getString(R.string.Loan_BackToFeedScreen)) -> onBackPressed()
                            // Reissuing runs ensureAccessToken again, which ends in
                            // loadLoanPortal. That method resets both cookies and reloads the
                            // start page.
                            url.startsWith(exitTokenBase + res.getString(R.string.Loan_ReissueToken)) -> ensureAccessToken()
                            // HomeActivity is opened with the IsPrivaVio flag while this activity
                            // stays on the back stack.
                            url.startsWith(exitTokenBase + res.getString(R.string.my_life_redirect)) -> {
                                Log.d(logTag, url)
                                val intent = Intent(this@ApplyLoanActivity, HomeActivity::class.java)
                                intent.putExtra("IsPrivaVio", true)
                                startActivity(intent)
                                overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                            }
                            url.startsWith(exitTokenBase + res.getString(R.string.business_loan_back_press)) -> finishSafely(this@ApplyLoanActivity)
                            url.startsWith(exitTokenBase + res.getString(R.string.business_loan_help_support)) -> Toast.makeText(
                                this@ApplyLoanActivity, R.string.We_will_be_Coming_Soon, Toast.LENGTH_SHORT
                            ).show()
                            // Only the portal's own scheme, host and port stay in the WebView;
                            // every other URL goes to openOutside.
                            isPortalUrl(url) -> view?.loadUrl(url)
                            else -> openOutside(url)
                        }
                    }
                    // Returning true for every URL means the WebView never navigates by itself;
                    // staying in the portal happens only through the explicit loadUrl above.
                    return true
                }
            }

            // The start page is Loan_new_loans unless loanType is "1" to "7". Any other value,
            // including null, keeps that default. For example, "3" yields the portal base URL
            // followed by Loan_personal_loan.
            if (!customerRefId.isNullOrEmpty()) {
                try {
                    var navUrl = resources?.getString(R.string.tvamLoanPortalBaseUrl) + resources?.getString(R.string.Loan_new_loans)
                    when (loanType) {
                        "1" -> navUrl = resources?.getString(R.string.tvamLoanPortalBaseUrl) + resources?.getString(R.string.Loan_gold_home)
                        "2" -> navUrl = resources?.getString(R.string.tvamLoanPortalBaseUrl) + resources?.getString(R.string.Loan_self_employed_home)
                        "3" -> navUrl = resources?.getString(R.string.tvamLoanPortalBaseUrl) + resources?.getString(R.string.Loan_personal_loan)
                        "4" -> navUrl = resources?.getString(R.string.tvamLoanPortalBaseUrl) + resources?.getString(R.string.Loan_personal_home)
                        "5" -> navUrl = resources?.getString(R.string.tvamLoanPortalBaseUrl) + resources?.getString(R.string.Personal_loan_status)
                        "6" -> navUrl = resources?.getString(R.string.tvamLoanPortalBaseUrl) + resources?.getString(R.string.Gold_loan_status)
                        "7" -> navUrl = resources?.getString(R.string.tvamLoanPortalBaseUrl) + resources?.getString(R.string.business_loan_status)
                    }

                    // Each setCookie call sets one cookie, so the customer id and the token are
                    // set separately for the same URL. The token comes from accessToken, which
                    // both paths of ensureAccessToken fill before calling this method.
                    val customerCookie = "customerid=$customerRefId;"
                    val tokenCookie = "token=$accessToken;"
                    CookieManager.getInstance().setCookie(cookieUrl, customerCookie)
                    CookieManager.getInstance().setCookie(cookieUrl, tokenCookie)
                    CookieManager.getInstance().getCookie(cookieUrl)

                    loadUrl(navUrl)
                } catch (e: Exception) {
                    // The WebView stays hidden because onPageFinished never runs.
                    progressDialogHelper.dialog?.dismiss()
                }
            } else {
                progressDialogHelper.dialog?.dismiss()
            }
        }
    }

    private fun isPortalUrl(url: String): Boolean {
        val target = Uri.parse(url)
        return listOf(R.string.tvamLoanPortalBaseUrl, R.string.tvamLoanPortalExitTokenBaseUrl).any { id ->
            val base = Uri.parse(getString(id))
            base.host != null &&
                target.scheme.equals(base.scheme, ignoreCase = true) &&
                target.host.equals(base.host, ignoreCase = true) &&
                target.port == base.port
        }
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW. Nothing happens when no app resolves it,
     * and failures are only logged.
     */
    private fun openOutside(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Offers camera capture or file selection. The camera result arrives in fileLauncher, the
     * picker result in onActivityResult, and Cancel answers the page with null.
     */
    fun showFileSourceDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage("Please select")

        builder.setPositiveButton("Capture Image") { _, _ ->
            try {
                // The photo goes to a fresh temp file in the app's own pictures directory. The
                // "$packageName.provider" authority must match a FileProvider declared with that
                // name, or getUriForFile throws into the catch below.
                val imageFile = File.createTempFile(
                    "IMG_",
                    ".jpg",
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
                tempFile = imageFile
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                captureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "$packageName.provider", imageFile)
                )
                fileLauncher.launch(captureIntent)
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }
        builder.setNegativeButton("Select File") { _, _ -> openFilePicker() }
        builder.setNeutralButton("Cancel") { _, _ -> cancelFileChooser() }

        // Create the AlertDialog
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires.
     * When every permission is granted, requestPermissionsOrProceed runs again, finds nothing
     * missing and continues to the chooser. An empty result map also counts as all granted.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                requestPermissionsOrProceed(this)
            } else {
                showPermissionDeniedDialog()
            }
        }
    /**
     * Handles only the camera intent. On success, it answers the page with a content URI for
     * tempFile. Unlike the picker path, it does not set pendingUri, so processDoc does not see a
     * captured photo.
     */
    @JvmField var fileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val capturedFile = tempFile
            if (result.resultCode == RESULT_OK && capturedFile != null) {
                val photoUri = FileProvider.getUriForFile(this, "$packageName.provider", capturedFile)
                filePathCallback?.onReceiveValue(arrayOf(photoUri))
                filePathCallback = null
            } else {
                cancelFileChooser()
            }
        }

    fun openFilePicker() {
        try {
            // One ACTION_OPEN_DOCUMENT intent is built per package that can handle it. The last
            // one becomes the chooser's main intent, and the others are shown as initial intents.
            // For example, with packages A, B and C, the chooser wraps C's intent and lists A and
            // B.
            val targetShareIntents: MutableList<Intent> =
                ArrayList<Intent>()
            val shareIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            // The wildcard type together with EXTRA_MIME_TYPES limits the picker to images and
            // PDFs.
            shareIntent.type = "*/*"
            val supportedMimeTypes = arrayOf("image/*", "application/pdf")
            shareIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)

            shareIntent.addCategory(Intent.CATEGORY_OPENABLE)
            shareIntent.putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)

            val resInfos = packageManager.queryIntentActivities(shareIntent, 0)
            if (!resInfos.isEmpty()) {
                for (resInfo in resInfos) {
                    val packageName = resInfo.activityInfo.packageName

                    val targetedShare = Intent(shareIntent)
                    targetedShare.setPackage(packageName)

                    targetShareIntents.add(targetedShare)
                }
            }
            var chooserIntent: Intent? = null
            if (targetShareIntents.size > 0) {
                chooserIntent = Intent.createChooser(
                    targetShareIntents.removeAt(targetShareIntents.size - 1),
                    "Select a file to upload"
                )
                chooserIntent!!.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    targetShareIntents.toTypedArray<Parcelable>()
                )
            }
            // The result comes back through onActivityResult with fileChooserRequestCode.
            startActivityForResult(chooserIntent!!, fileChooserRequestCode)
        } catch (_: Exception) {

        }
    }

    fun showPermissionDeniedDialog() {
        try {
            // The pending chooser is answered with null first, so the page's file input is not
            // left waiting while the user goes to settings.
            cancelFileChooser()
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.permissions_required))
                .setMessage(resources.getString(R.string.forcefully_denied_permission_message))
                .setPositiveButton(resources.getString(R.string.SettingsTitle)) { _, _ ->
                    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    settingsIntent.data = Uri.fromParts("package", packageName, null)
                    startActivity(settingsIntent)
                }
                .setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .create().show()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    fun cancelFileChooser() {
        try {
            if (filePathCallback != null) {
                // A null answer tells the WebView the selection was cancelled; clearing the field
                // afterwards keeps the callback from being answered twice.
                filePathCallback!!.onReceiveValue(null)
            }
            filePathCallback = null
        } catch (_: Exception) {

        }
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        try {
            // Only picker results that carry an intent get here; camera results go to fileLauncher
            // instead.
            if (intent != null && resultCode == Activity.RESULT_OK && requestCode == fileChooserRequestCode) {

                // Without a pending callback there is no one to answer, so the file is not copied.
                if (filePathCallback == null) return

                intent.data?.let { uri ->
                    val parcelDescriptor: ParcelFileDescriptor? =
                        contentResolver.openFileDescriptor(uri, "r", null)

                    // use closes the descriptor when the block ends, including when it throws.
                    parcelDescriptor?.use { pd ->
                        val fileDescriptor: FileDescriptor = pd.fileDescriptor
                        val inputStream = FileInputStream(fileDescriptor)

                        // The pick is copied into Loans_Doconline_files under the app's external
                        // files directory; mkdirs does nothing when the folder already exists.
                        val rootFolder = getExternalFilesDir(null)
                        val rootPath: File? = rootFolder?.absoluteFile
                        val targetDirFilePath = File(rootPath, "Loans_Doconline_files")
                        targetDirFilePath.mkdirs()
                        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                        // The display name is read from the first row of the provider's cursor; a
                        // null cursor gives an empty name.
                        val fileName: String = cursor?.run {
                            val indexName = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            moveToFirst()
                            val fileName = getString(indexName)
                            close()
                            fileName
                        } ?: ""

                        // File(fileName).name keeps only the last path segment, so the copy always
                        // lands directly in the target folder. A later pick with the same name
                        // overwrites it.
                        val destinationFile = File(targetDirFilePath, File(fileName).name)
                        val outputStream: OutputStream = FileOutputStream(destinationFile)

                        outputStream.use { inputStream.copyTo(it) }
                        destinationFile.extension
                        // The extension decides the route: a PDF is passed on as it is, and
                        // anything else is treated as an image and copied again through
                        // copyToStorage.
                        if (destinationFile.extension.equals("pdf", ignoreCase = true)) {
                            // API 24 and above get a FileProvider content URI; older versions get
                            // a plain file URI.
                            val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(
                                    this@ApplyLoanActivity,
                                    "$packageName.provider",
                                    destinationFile
                                )
                            } else {
                                Uri.fromFile(destinationFile)
                            }
                            // Recorded so a later processDoc call from the page can read this same
                            // file.
                            pendingUri = fileUri
                            filePathCallback!!.onReceiveValue(arrayOf(fileUri))
                            // Answered: a later failure, such as closing the descriptor, must not answer again.
                            filePathCallback = null
                        } else {
                            // A null path makes the !! throw; the outer catch then logs it and
                            // cancels the chooser.
                            val imgTempFile = TokenApiClient().copyToStorage(destinationFile, true, this)!!
                            val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(
                                    this@ApplyLoanActivity,
                                    "$packageName.provider",
                                    File(imgTempFile)
                                )
                            } else {
                                Uri.fromFile(File(imgTempFile))
                            }
                            // Only the intermediate copy is deleted; the page receives the file
                            // that copyToStorage produced.
                            destinationFile.delete()
                            pendingUri = fileUri
                            filePathCallback!!.onReceiveValue(arrayOf(fileUri))
                            // Answered: a later failure, such as closing the descriptor, must not answer again.
                            filePathCallback = null
                        }
                    }
                }

                filePathCallback = null
                return
            }
            // An OK result with no intent, or from another request, needs nothing more. A failed
            // result shows the snackbar and then reaches the cancellation block below.
            if (resultCode == RESULT_OK) {
                return
            } else {
                appUtils.showActivitySnackbar(
                    this, binding.contentLayout,
                    "Failed to Upload Files"
                )
            }
        } catch (e: Exception) {
            // Any failure while copying cancels the chooser, so the page still gets its one
            // answer.
            TvamCustomerApplication.logException(e)
            cancelFileChooser()
            return
        }
        try {
            if (filePathCallback == null) return
            // A cancelled result answers the page with null; other failure codes only clear the
            // callback.
            if (resultCode == Activity.RESULT_CANCELED) {
                filePathCallback!!.onReceiveValue(null)
            }
            filePathCallback = null
        } catch (_: Exception) {
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        try {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                if (!isFinishing) finish()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    companion object {
        /**
         * A single slot shared by all instances. onActivityResult writes it and
         * DocumentBridge.processDoc reads and clears it, so a newer pick replaces an unprocessed
         * older one.
         */
        @JvmField
        var pendingUri: Uri? = null

        @JvmStatic
        fun requestPermissionsOrProceed(activity: ApplyLoanActivity) {
            val cameraGranted = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

            val storageGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            val missingPermissions = buildList {
                if (!cameraGranted) add(Manifest.permission.CAMERA)
                if (!storageGranted) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (missingPermissions.isEmpty()) {
                // Loan type 7 also offers camera capture besides file selection
                if (activity.loanType.equals("7", ignoreCase = true)) {
                    activity.showFileSourceDialog()
                } else {
                    activity.openFilePicker()
                }
            } else {
                // The grant result returns to permissionLauncher, which calls this method again.
                activity.permissionLauncher.launch(missingPermissions.toTypedArray())
            }
        }

        @JvmStatic
        fun finishSafely(activity: ApplyLoanActivity) {
            try {
                if (!activity.isFinishing) activity.finish()
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }
    }

    /**
     * Exposed to the page as ApplyLoanActivity, where only processDoc is callable from JavaScript.
     * It reads files through the context's content resolver and writes temp images to the
     * context's pictures directory.
     */
    internal class DocumentBridge(private var context: Context, activity: Activity) {

        /**
         * Matches three groups of four digits separated by single spaces, such as "1234 5678
         * 9012".
         */
        private val aadhaarPattern: Pattern = Pattern.compile("\\d{4} \\d{4} \\d{4}")
        /**
         * Matches five word characters, four digits and one word character, such as "ABCDE1234F".
         * \w also accepts digits and underscores.
         */
        private val panPattern: Pattern = Pattern.compile("\\w{5}\\d{4}\\w")

        /**
         * processDoc compares the page's request code with these two strings; any other code
         * yields an empty result.
         */
        private val aadhaarCode: String = "111"

        private val panCode: String = "222"

        /**
         * Runs ML Kit recognition on the bitmap at 0, 90, 180 and 270 degrees, with a new client
         * for each angle that is closed in finally. Matches found at each angle are appended in
         * that order. Tasks.await blocks and cannot run on the main thread, so this must be called
         * from a background thread such as the bridge thread.
         */
        public fun recognizeImageText(imgUri: Uri?, isAaddhaar: Boolean): String {
            var imgString = ""

            // load bitmap
            var iS: InputStream? = null
            try {
                iS = context.contentResolver.openInputStream(imgUri!!)
            } catch (e: FileNotFoundException) {
            }
            // A missing file leaves the stream null, and decodeStream then returns null, so the
            // method returns an empty string.
            val bitmap: Bitmap = BitmapFactory.decodeStream(iS) ?: return imgString
            // Create a new TextRecognizer

            for (i in 0..3) {
                val image = InputImage.fromBitmap(bitmap, i * 90)
                val client: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                var match: Matcher? = null
                // process image to text
                try {
                    val result = Tasks.await(client.process(image))
                    val imageText = result.text
                    if (isAaddhaar) {
                        // Both phrases must appear, ignoring case, before the pattern is searched.
                        // "male" also matches inside "female". Only the first match at each angle
                        // is taken.
                        if (imageText.contains("Government Of India", ignoreCase = true) &&
                            imageText.contains("male", ignoreCase = true)
                        ) {
                            match = aadhaarPattern.matcher(imageText)
                            if (match.find()) {
                                imgString = StringBuilder(imgString).append(match.group())
                                    .toString()
                            }
                        }
                    } else {
                        //pan card
                        if (imageText.contains("Income Tax Department", ignoreCase = true) &&
                            imageText.contains("Permanent Account Number", ignoreCase = true)
                        ) {
                            match = panPattern.matcher(imageText)
                            if (match.find()) {
                                imgString = StringBuilder(imgString).append(match.group())
                                    .toString()
                            }
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    client.close()
                }
            }
            return imgString
        }

        @SuppressLint("SimpleDateFormat")
        public fun extractPdfText(imgUri: Uri?, isAaddhaar: Boolean): String {
            var imgString = ""

            val outputWriter = StringBuilder()
            try {
                val document = PdfReader(context.contentResolver.openInputStream(imgUri!!))
                //let's call this on every page
                val count = document.numberOfPages
                // Pages are numbered from 1; each page's text is trimmed and followed by a
                // newline.
                for (i in 1..count) {
                    val pageContent = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(document, i)
                    outputWriter.append(pageContent.trim())
                    outputWriter.append("\n")
                }

                try {
                    document.close()
                } catch (ioe: IOException) {
                    throw ExceptionConverter(ioe)
                }
            } catch (_: IOException) {
            }
            val extractedText = "$outputWriter"

            if (isAaddhaar) {
                if (extractedText.contains("Government Of India", ignoreCase = true) &&
                    extractedText.contains("male", ignoreCase = true)
                ) {
                    val match = aadhaarPattern.matcher(extractedText)
                    if (match.find()) {
                        imgString = StringBuilder(imgString).append(match.group())
                            .toString()
                    }
                }
            } else {
                //pan card
                if (extractedText.contains("Income Tax Department", ignoreCase = true) &&
                    extractedText.contains("Permanent Account Number", ignoreCase = true)
                ) {
                    val match = panPattern.matcher(extractedText)
                    if (match.find()) {
                        imgString = StringBuilder(imgString).append(match.group())
                            .toString()
                    }
                }
            }
            try {
                // The URI is opened a second time because the first reader was closed after text
                // extraction.
                val document = PdfReader(context.contentResolver.openInputStream(imgUri!!))
                //let's get all objects
                val size = document.xrefSize
                // Walks the cross-reference object numbers and keeps only dictionaries whose
                // Subtype is Image.
                for (o in 0..size) {
                    val pdfObject = document.getPdfObject(o)
                    if (pdfObject != null && pdfObject.isDictionary) {
                        val dict = pdfObject as PdfDictionary
                        val subType = dict.get(PdfName.SUBTYPE)
                        if (subType != null && subType.toString() == PdfName.IMAGE.toString()) {
                            val extractor = com.itextpdf.text.pdf.parser.PdfImageObject(dict as com.itextpdf.text.pdf.PRStream)
                            val timeStamp: String =
                                SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                            // The temp file name holds a timestamp and the object number, so
                            // images extracted in the same second still get distinct files.
                            val file = File.createTempFile(
                                "JPEG $timeStamp" + "_" + o,  /* prefix */
                                ".jpg",  /* suffix */
                                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            )

                            val fileOutputStream = FileOutputStream(file.absolutePath, true)
                            val imageBytes = extractor.imageAsBytes
                            fileOutputStream.write(imageBytes, 0, imageBytes.size)
                            fileOutputStream.flush()
                            fileOutputStream.close()
                            // A file URI works here because recognizeImageText opens it through
                            // the content resolver, which accepts the file scheme.
                            val imgUri: Uri = Uri.fromFile(File(file.absolutePath))
                            imgString = "$imgString${recognizeImageText(imgUri, isAaddhaar)}"
                        }
                    }
                }
            } catch (e: IOException) {
            }
            return imgString
        }

        @JavascriptInterface
        public fun processDoc(requestCode: String): String {
            var success = ""
            var mime_type = context.getContentResolver().getType(pendingUri ?: return "")!!
            if (mime_type.contains("image", ignoreCase = true)) {
                if (requestCode == aadhaarCode) {
                    success = StringBuilder(success).append(
                        recognizeImageText(pendingUri, true)
                    ).toString()
                } else if (requestCode == panCode) {
                    success = StringBuilder(success).append(
                        recognizeImageText(pendingUri, false)
                    ).toString()
                }
            } else {
                // Reads the same type again; the PDF check only differs from the image check by
                // the substring it looks for.
                mime_type = context.getContentResolver().getType(pendingUri!!)!!
                if (mime_type.contains("pdf", ignoreCase = true)) {
                    if (requestCode == aadhaarCode) {
                        success = StringBuilder(success).append(
                            extractPdfText(pendingUri, true)
                        ).toString()
                    } else if (requestCode == panCode) {
                        success = StringBuilder(success).append(
                            extractPdfText(pendingUri, false)
                        ).toString()
                    }
                }
            }
            // Cleared whatever the result, so each upload is processed at most once.
            pendingUri = null
            return success.trim()
        }
    }

}
