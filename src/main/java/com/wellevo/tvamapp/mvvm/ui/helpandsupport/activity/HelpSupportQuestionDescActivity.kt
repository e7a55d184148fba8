/*
 * Shows the description of one FAQ entry and collects the user's feedback on it. onCreate reads
 * the FAQ id from the launching intent and the customer reference and language from preferences,
 * then asks the view model for the description and hands the result to a FaqResultObserver tagged
 * 2. onClickYesOrNo sends the feedback through the same view model, with its result observed by a
 * FaqResultObserver tagged 3. showWebContent loads a description into the WebView, but only while
 * some network reports connected. Every listener wired in onCreate gets this activity, so these
 * public members are how they call back into it.
 */
package com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import app.binding.FaqFeedbackBinding
import app.helpsupport.tasks.FeedbackReasonListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.GetHSFAQDescriptionRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveQueInfoFeedbackRequest
import com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel
import com.wellevo.tvamapp.utils.PreferencesHelper
import app.ui3.ProgressDialogHelper
import app.helpsupport.tasks.HelpClickListener
import helpsupport.ActionClickListener
import app.helpsupport.tasks.HelpSupportInjectableActivity
import helpsupport.OptionClickListener
import app.helpsupport.tasks.SubmitButtonTextWatcher
import kotlinx.coroutines.launch
import app.helpsupport.tasks.FaqResultObserver
import app.ui3.toLocaleTag
import app.util.AppUtils

class HelpSupportQuestionDescActivity : HelpSupportInjectableActivity() {

    val viewModel: HelpAndSupportViewModel by viewModels()
    lateinit var binding: FaqFeedbackBinding
    lateinit var mContext: Context
    /**
     * Filled from the "faqID" intent extra in onCreate, and null when that extra is absent; both
     * requests dereference it with !!.
     */
    var faqId: String? = null
    /**
     * Looked up once in onCreate; showWebContent and onBackPressed use !! on it, so they must only
     * run after onCreate.
     */
    var webView: WebView? = null

    /**
     * This class only reads these two ids: they go into the feedback request as they stand, and
     * are empty strings unless something assigns them first.
     */
    var primaryId: String = ""
    var secondaryId: String = ""

    companion object {
        const val DEFAULT_INT_ID = 0
        const val REQUEST_CODE = 0
    }

    /**
     * Walks every network's info and returns true at the first one whose state is CONNECTED; an
     * empty list or no connected entry gives false.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfos = connectivityManager.allNetworkInfo
        var connected = false
        for (networkInfo in networkInfos) {
            if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                connected = true
                break
            }
        }
        return connected
    }

    fun onClickYesOrNo(isYes: Boolean) {
        ProgressDialogHelper.showProgressDialog(this@HelpSupportQuestionDescActivity)
        val customerReferenceID =
            PreferencesHelper.getPreferences(this@HelpSupportQuestionDescActivity)!!
        val cRefID = customerReferenceID.getString("custRefID", "")

        // The request is built inside the coroutine, so a null faqId or cRefID throws there rather
        // than at the caller.
        lifecycleScope.launch {
            val saveQueInfoFeedBackRequest = SaveQueInfoFeedbackRequest(
                faqId!!, cRefID!!, isYes,
                primaryId, secondaryId
            )
            // The LiveData is observed with the activity as lifecycle owner, and each call
            // attaches a new observer.
            viewModel.observeSaveFAQInfoFeedbackDetail(
                saveQueInfoFeedBackRequest
            ).observe(
                this@HelpSupportQuestionDescActivity,
                FaqResultObserver(this@HelpSupportQuestionDescActivity, 3)
            )
        }
    }

    /** The feedback's submit button, on or off (the reason typed turns it on again). */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.submitBtn.isEnabled = enabled
    }

    fun showWebContent(description: String) {
        if (isConnected(mContext)) {
            webView!!.visibility = View.VISIBLE
            // The description string itself is handed to loadUrl, so it is loaded as a URL rather
            // than rendered as text.
            webView!!.loadUrl(description)
            webView?.settings?.builtInZoomControls = true
            webView?.settings?.displayZoomControls = false
            val webSettings = webView!!.settings
            webSettings.builtInZoomControls = true
            webSettings.domStorageEnabled = true
            webSettings.javaScriptEnabled = true

            webSettings.setAppCachePath(applicationContext.cacheDir.path)
            // LOAD_DEFAULT lets the WebView reuse cached resources until their HTTP cache headers
            // say they have expired.
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webView!!.webViewClient = object : WebViewClient() {
                override fun onLoadResource(view: WebView, url: String) {
                    super.onLoadResource(view, url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(
                    view: WebView, url: String, favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                }

                // While a network is connected, a web link is left to the WebView and any other
                // scheme goes to the app that handles it; a null url loads nothing.
                override fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
                    if (isConnected(mContext)) {
                        return AppUtils.openNonWebLink(this@HelpSupportQuestionDescActivity, Uri.parse(url ?: return true))
                    } else {
                        // Offline: hide the activity's content view
                        this@HelpSupportQuestionDescActivity.webView!!.visibility = View.GONE
                    }
                    return true
                }
            }
        } else {
            // With no connected network the view is hidden and nothing is loaded; this method does
            // not retry later.
            webView!!.visibility = View.GONE
        }
    }

    /**
     * Back first steps through the WebView's page history, and only closes the activity once there
     * is no earlier page.
     */
    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaqFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webView = findViewById(R.id.service_content_txt)
        mContext = this
        val bundle = intent

        // getStringExtra returns null when the intent has no "faqID" extra.
        faqId = bundle.getStringExtra("faqID")

        val user = PreferencesHelper.getPreferences(this@HelpSupportQuestionDescActivity)!!
        val lanType = user.getString("Language", "")
        // The dialog is shown before the request goes out, and this activity never dismisses it
        // itself.
        ProgressDialogHelper.showProgressDialog(this@HelpSupportQuestionDescActivity)
        val customerReferenceID =
            PreferencesHelper.getPreferences(this@HelpSupportQuestionDescActivity)!!
        val cRefID = customerReferenceID.getString("custRefID", "")
        lifecycleScope.launch {
            // A missing "Language" preference reaches toLocaleTag as an empty string, not null.
            val request = GetHSFAQDescriptionRequest(faqId!!, cRefID!!, (lanType ?: "").toLocaleTag())
            viewModel.observeGetHSFAQDescriptionRequestDetail(request)
                .observe(this@HelpSupportQuestionDescActivity, FaqResultObserver(this@HelpSupportQuestionDescActivity, 2))
        }
        // Each listener receives this activity plus an int tag, so one listener class serves
        // several views: ActionClickListener gets 0 for the form layout and 1 for the submit
        // button, and OptionClickListener gets 1 for the content layout and 0 for the header back
        // icon.
        binding.apply {
            formLayout.setOnClickListener(ActionClickListener(this@HelpSupportQuestionDescActivity,0))
            contentLayout.setOnClickListener(OptionClickListener(this@HelpSupportQuestionDescActivity,1))
            radioGroup.setOnCheckedChangeListener(FeedbackReasonListener(this@HelpSupportQuestionDescActivity))
            inputEditText.addTextChangedListener(SubmitButtonTextWatcher(this@HelpSupportQuestionDescActivity))
            submitBtn.setOnClickListener(ActionClickListener(this@HelpSupportQuestionDescActivity,1))
            binding.headerBinding.backImage.setOnClickListener(OptionClickListener(this@HelpSupportQuestionDescActivity,0))
            binding.headerBinding.callImage.setOnClickListener(HelpClickListener(this@HelpSupportQuestionDescActivity,5))
        }

    }

}
