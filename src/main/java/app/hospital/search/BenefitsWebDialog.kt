/*
 * Shows a benefits web page in a WebView above a bulleted list read from a string array resource.
 * onCreate inflates the binding, shows a progress dialog and then calls loadBenefitPage, which
 * configures the WebView, installs a client and picks which URL to load. The client dismisses the
 * progress dialog when a page finishes or fails, and closes this dialog on load errors or when the
 * finished URL matches one of two close URLs. The close buttons, the client and the error handlers
 * all close through onBackPressed, which dismisses the progress dialog before closing. The binding
 * must exist before loadBenefitPage runs.
 */
package app.hospital.search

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garrania.review.BulletPointAdapter
import app.binding.ViewBenefitsBinding
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication

/**
 * loadFromUrl is nullable here, but onCreate dereferences it with !!, so a null value throws
 * inside onCreate's try block instead of loading a page.
 */
class BenefitsWebDialog(private val activity: Activity, private val url: String?, private val loadFromUrl: Boolean?, private val planType: String?, private val insuranceType: String?) : Dialog(activity) {
    /**
     * Assigned in onCreate; loadBenefitPage reads it with !!, so it depends on onCreate having run
     * first.
     */
    private var binding: ViewBenefitsBinding? = null
    private val progressHelper = ProgressDialogHelper()
    private var benefitList: RecyclerView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBenefitsBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding!!.root)
        // Shown before loading starts because the WebViewClient callbacks read
        // progressHelper.dialog with !! and dismiss it.
        progressHelper.showProgress(activity)
        try {
            loadBenefitPage(loadFromUrl!!, planType, url, insuranceType)
        } catch (e: Exception) {
            progressHelper.dialog?.dismiss()
        }
        // All three close controls go through onBackPressed, so the progress dialog is dismissed
        // along with this dialog.
        binding?.closeIv?.setOnClickListener { onBackPressed() }
        binding?.icClose?.setOnClickListener { onBackPressed() }
        binding?.btnClose?.setOnClickListener { onBackPressed() }
        benefitList = binding!!.recyclerView
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        benefitList!!.layoutManager = layoutManager
        // The bullet list comes only from this resource array and does not depend on the URL or
        // plan type.
        val benefitArray = activity.resources.getStringArray(R.array.benefit_list_one)
        val arrayList = benefitArray.toMutableList() as ArrayList<String>
        val adapter: RecyclerView.Adapter<*> = BulletPointAdapter(arrayList)
        benefitList!!.adapter = adapter
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadBenefitPage(loadFromUrl: Boolean, planType: String?, url: String?, insuranceType: String?) {
        try {
            // JavaScript and DOM storage are on for the page; overview mode together with a wide
            // viewport fits the page to the screen width.
            binding!!.webViewViewBenefit.settings.javaScriptEnabled = true
            binding!!.webViewViewBenefit.settings.loadWithOverviewMode = true
            binding!!.webViewViewBenefit.settings.useWideViewPort = true
            binding!!.webViewViewBenefit.settings.domStorageEnabled = true
            binding!!.webViewViewBenefit.settings.allowContentAccess = false
            binding!!.webViewViewBenefit.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            binding!!.webViewViewBenefit.isScrollbarFadingEnabled = false
            binding!!.webViewViewBenefit.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    if (progressHelper.dialog!!.isShowing) {
                        progressHelper.dialog!!.dismiss()
                    }
                    // The comparison ignores case, so the page can close this dialog by navigating
                    // to either close URL.
                    if (url.equals(activity.resources.getString(R.string.closeCHIHealthBenefits), ignoreCase = true) || url.equals(activity.resources.getString(R.string.closeCHIAccidentalBenefits), ignoreCase = true)) {
                        onBackPressed()
                    }
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    // The dialog is closed only while the progress dialog is still showing, so
                    // errors after a page has already finished leave the dialog open.
                    if (progressHelper.dialog!!.isShowing) {
                        progressHelper.dialog!!.dismiss()
                        onBackPressed()
                    }
                }

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Unlike onReceivedError, this closes the dialog for every HTTP error
                    // response, with no progress check.
                    onBackPressed()
                }
            }
            // With loadFromUrl false, the plan type is checked first, then the insurance type, and
            // the passed url is the fallback. For example, planType "rural" loads the rural URL
            // even when insuranceType is the accidental value; a null planType matches neither
            // plan case and falls through.
            if (!loadFromUrl) {
                when {
                    planType.equals("RURAL", ignoreCase = true) -> {
                        binding!!.webViewViewBenefit.loadUrl(activity.resources.getString(R.string.tvam_insurance_rural_view_local_benefit_url))
                    }
                    planType.equals("URBAN", ignoreCase = true) -> {
                        binding!!.webViewViewBenefit.loadUrl(activity.resources.getString(R.string.tvam_insurance_urban_view_local_benefit_url))
                    }
                    // This check is case-sensitive, unlike the planType checks above.
                    !insuranceType.isNullOrEmpty() && insuranceType == activity.resources.getString(R.string.AccidentalInsurance_value) -> {
                        binding!!.webViewViewBenefit.loadUrl(activity.resources.getString(R.string.tvam_accidental_insurance_view_local_benefit_url))
                    }
                    else -> {
                        binding!!.webViewViewBenefit.loadUrl(url!!)
                    }
                }
            } else {
                // A null url throws here or in the else branch above; the catch below logs it and
                // closes the dialog.
                binding!!.webViewViewBenefit.loadUrl(url!!)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The progress dialog is dismissed first so that it does not stay on screen after this
        // dialog closes.
        val isShowing = progressHelper.dialog?.isShowing
        if (isShowing!!) {
            progressHelper.dialog?.dismiss()
        }
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
