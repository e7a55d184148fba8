package com.wellevo.tvamapp.mvvm.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.webkit.CookieManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.binding.FragmentHomeBinding
import app.click.ImageUtils
import app.clicks.ItemClickAdapter.ItemClickListener
import app.home2.InsightsPagerAdapter
import app.home2.NudgeCardPagerAdapter
import app.insight.InsightCardAdapter.InsightClickListener
import app.ui.BankCardAdapter
import app.ui.NudgeAdapter
import app.ui2.HomeFragmentBase
import app.ui2.PlainWebViewClient
import app.ui2.PlainWebViewClientAlt
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity
import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator

class HomeFragment : HomeFragmentBase(), NudgeCardPagerAdapter.NudgeCardListener, NudgeAdapter.NudgeClickListener,
    InsightsPagerAdapter.InsightActionListener, ItemClickListener, InsightClickListener, BankCardAdapter.BankCardListener {
    override fun onBankCardAction(context: Context?, position: Int, card: BankCard?, ivIdRefreshBankcard: ImageView) {
        // A null card throws here before any field is stored. The fields are saved ahead of the
        // permission check so they hold the tapped card either way.
        selectedCardId = card!!.getCardID()
        bankName = card.getBankName()
        accountNumber = card.getAccountNumber()
        cardColor = card.getCardColor()
        refreshIcon = ivIdRefreshBankcard

        // Only RECEIVE_SMS decides whether to ask. READ_SMS and SEND_SMS join the request only
        // when they are also missing, so the list always starts with RECEIVE_SMS. While permission
        // is missing, this tap places no call, but the card fields above are already stored.
        if (hostActivity!!.checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            val permissions = mutableListOf<String>()
            permissions.add(Manifest.permission.RECEIVE_SMS)
            if (hostActivity!!.checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_SMS)
            }
            if (hostActivity!!.checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.SEND_SMS)
            }
            cameraPermissionLauncher.launch(permissions.toTypedArray())
        } else {
            try {
                val missedCallNumber = card.getMissingCallNo()
                // A null or empty missed-call number falls through to the toast, and no animation
                // starts.
                if (missedCallNumber?.isNotEmpty() == true) {
                    val refreshRotateAnimation = AnimationUtils.loadAnimation(
                        requireActivity(), R.anim.rotate_bank_balance_refesh_icon
                    )
                    ivIdRefreshBankcard.startAnimation(refreshRotateAnimation)
                    try {
                        // After 60000 ms (60 s), ClearAnimationAndUnregisterReceiver is handed to
                        // runWithTimeout for the icon. A failure here is only logged, and the call
                        // is still dialled.
                        ViewUtils.runWithTimeout(
                            ivIdRefreshBankcard, 60000L,
                            null, ClearAnimationAndUnregisterReceiver(
                                ivIdRefreshBankcard, this@HomeFragment
                            )
                        )
                    } catch (ex: Exception) {
                        TvamCustomerApplication.logError(ex)
                    }
                    // Dialled after the spin and timeout are set up, so the icon is already
                    // rotating while the call goes out.
                    dialMissedCall(missedCallNumber)
                } else {
                    Toast.makeText(
                        appContext,
                        "Sorry, your bank doesn't provide \"balance enquiry via missed call\" facility ",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (ex: Exception) {
                // Any failure, such as loading the animation or dialling, is logged and the tap
                // ends quietly.
                TvamCustomerApplication.logError(ex)
            }
        }
    }

    /**
     * These must be filled before onActivityCreated runs, or the cookies carry null values and
     * loading is skipped.
     */
    var customerId: String? = null
    var loanPortalCookieUrl: String? = null
    var shopAccountingCookieUrl: String? = null
    var customerName: String? = null
    lateinit var binding: FragmentHomeBinding

    /**
     * Runs only while the host's shouldReloadWebViews is true, and clears it at the end even if
     * nothing loaded. Both web views therefore load once until the host sets the flag again. The
     * host must be a HomeActivity or the cast throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if ((activity as HomeActivity).shouldReloadWebViews) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webViewClient = (PlainWebViewClient())
            // Cookies are written before loadUrl so the first request can carry them. A null or
            // empty customerId leaves this view unloaded.
            if (!customerId.isNullOrEmpty()) {
                try {
                    val loanStatusUrl = hostActivity!!.resources.getString(R.string.tvamLoanPortalBaseUrl) +
                            resources.getString(R.string.business_loan_status)
                    // For example, customerId "C1" gives "customerid=C1;".
                    val customerIdCookie = "customerid=$customerId;"
                    CookieManager.getInstance().setCookie(loanPortalCookieUrl, customerIdCookie)
                    // The token cookie value is the literal text "null".
                    CookieManager.getInstance().setCookie(loanPortalCookieUrl, "token=null;")
                    binding.webView.loadUrl(loanStatusUrl)
                } catch (ex: Exception) {
                    // On failure only the loading dialog is dismissed, and the web view stays
                    // unloaded.
                    LoadingDialog.dialog?.dismiss()
                }
            }

            binding.webViewSecondary.settings.javaScriptEnabled = true
            binding.webViewSecondary.settings.domStorageEnabled = true
            binding.webViewSecondary.webViewClient = (PlainWebViewClientAlt())

            if (!customerId.isNullOrEmpty()) {
                try {
                    val shopRegistrationUrl = resources.getString(R.string.shopAccountingBaseUrlMain) +
                            resources.getString(R.string.Registration_Shop)
                    val customerIdCookie = "customerid=$customerId;"
                    // A null customerName becomes the text "customerName=null;" through the string
                    // template.
                    val customerNameCookie = "customerName=$customerName;"
                    CookieManager.getInstance().setCookie(shopAccountingCookieUrl, customerIdCookie)
                    CookieManager.getInstance().setCookie(shopAccountingCookieUrl, customerNameCookie)
                    CookieManager.getInstance().setCookie(shopAccountingCookieUrl, "token=null;")
                    binding.webViewSecondary.loadUrl(shopRegistrationUrl)
                } catch (ex: Exception) {
                }
            }
            (activity as HomeActivity).shouldReloadWebViews = false
        }
    }

    // Shows the icon that belongs to a home action code; unknown codes leave the view as it is
    fun loadActionIcon(view: ImageView, actionCode: String) {
        // The local copy gives every branch one snapshot of appContext, and each !! throws if it
        // is null.
        val appContext = appContext
        when (actionCode) {
            "FLN01" -> {
                ImageUtils.showImage(
                    R.drawable.ic_loan,
                    Glide.with(appContext!!),
                    view
                )
            }
            "M26" -> {
                ImageUtils.showImage(
                    R.drawable.ic_business_loan,
                    Glide.with(appContext!!),
                    view
                )
            }
            "M27" -> {
                ImageUtils.showImage(
                    R.drawable.ic_healthinsurance_wealth,
                    Glide.with(appContext!!),
                    view
                )
            }
            "M28" -> {
                ImageUtils.showImage(
                    R.drawable.ic_accidental_insurance,
                    Glide.with(appContext!!),
                    view
                )
            }
            "M34" -> {
                ImageUtils.showImage(
                    R.drawable.ic_business_latest,
                    Glide.with(appContext!!),
                    view
                )
            }
            "M40" -> {
                ImageUtils.showImage(
                    R.drawable.ic_medicine_latest,
                    Glide.with(appContext!!),
                    view
                )
            }
            "M41" -> {
                ImageUtils.showImage(
                    R.drawable.ic_medicine_price,
                    Glide.with(appContext!!),
                    view
                )
            }
            "FSHOP01" -> {
                // FSHOP01, M02 and SM06 load through Glide directly instead of
                // ImageUtils.showImage.
                Glide.with(appContext!!).load(
                    R.drawable.ic_tvam_business
                ).into(
                    view
                )
            }
            "FINS01" -> {
                ImageUtils.showImage(
                    R.drawable.ic_insurance, Glide.with(appContext!!), view
                )
            }
            "UPI01" -> {
                ImageUtils.showImage(
                    R.drawable.ic_upi,
                    Glide.with(appContext!!),
                    view
                )
            }
            "BILL01" -> {
                ImageUtils.showImage(
                    R.drawable.ic_bill_payment, Glide.with(appContext!!), view
                )
            }
            "M01" -> {
                ImageUtils.showImage(
                    R.drawable.ic_business_latest,
                    Glide.with(appContext!!),
                    view
                )
            }
            "M02", "SM06" -> {
                Glide.with(appContext!!).load(
                    R.drawable.ic_tvam_business
                ).into(
                    view
                )
            }

            "M04" -> {
                ImageUtils.showImage(
                    R.drawable.ic_healthinsurance_wealth,
                    Glide.with(appContext!!), view
                )
            }

            "DOC01" -> {
                ImageUtils.showImage(
                    R.drawable.ic_doctor_consultation,
                    Glide.with(appContext!!),
                    view
                )
            }

            "M10" -> {
                ImageUtils.showImage(
                    R.drawable.ic_doctor_consultation,
                    Glide.with(appContext!!),
                    view
                )
            }

            "M15" -> {
                ImageUtils.showImage(
                    R.drawable.ic_send_money,
                    Glide.with(appContext!!),
                    view
                )
            }

            "M11" -> {
                ImageUtils.showImage(
                    R.drawable.ic_prescription,
                    Glide.with(appContext!!),
                    view
                )
            }

            "M12" -> {
                ImageUtils.showImage(
                    R.drawable.ic_payto_doctor,
                    Glide.with(appContext!!),
                    view
                )
            }

            "M13" -> {
                ImageUtils.showImage(
                    R.drawable.ic_health_insurance,
                    Glide.with(appContext!!),
                    view
                )
            }

            "M16" -> {
                ImageUtils.showImage(
                    R.drawable.ic_scan,
                    Glide.with(appContext!!),
                    view
                )
            }

            "MOB01" -> {
                ImageUtils.showImage(
                    R.drawable.ic_mobile_recharge, Glide.with(appContext!!), view
                )
            }

            "M17" -> {
                ImageUtils.showImage(
                    R.drawable.ic_recharge_pay, Glide.with(appContext!!), view
                )
            }

            "FINV01" -> {
                ImageUtils.showImage(
                    R.drawable.ic_investment,
                    Glide.with(appContext!!), view
                )
            }

            "M18" -> {
                ImageUtils.showImage(
                    R.drawable.ic_gift, Glide.with(appContext!!), view
                )
            }

            "SM01", "SM04", "SM05", "SM08", "M09" -> {
                // These five codes share one icon, and M26 uses the same drawable.
                ImageUtils.showImage(
                    R.drawable.ic_business_loan,
                    Glide.with(appContext!!), view
                )
            }

            "SM02", "SM07" -> {
                ImageUtils.showImage(
                    R.drawable.ic_healthinsurance_wealth,
                    Glide.with(appContext!!), view
                )
            }

            "SM03" -> {
                ImageUtils.showImage(
                    R.drawable.ic_accidental_insurance,
                    Glide.with(appContext!!), view
                )
            }

        }
    }

    private var bankCardAdapter2: BankCardAdapter? = null
    private var selectedCardId: String?= null
    private var bankName: String?= null
    private var accountNumber: String?= null
    private var cardColor: String?= null
    /**
     * Set only in onBankCardAction, so reading it before the first card tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refreshIcon: ImageView
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both casts depend on an attached activity. Casting a null activity to Context throws.
        this.hostActivity = activity as AppCompatActivity?
        this.appContext = activity as Context
        setHasOptionsMenu(true)
    }

    interface BankCardListener {
        fun onBankCardSelected(card: BankCard)
    }

    private var lastLocation: android.location.Location? = null
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>


    /**
     * parseActivityResult returns null for request codes that are not the scanner's, so other
     * results pass through untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Catch result from the integrated barcode scanner
        val result =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            try {
                // A cancelled scan has null contents and is ignored.
                if (!result.contents.isNullOrEmpty()) {
                    val uri = Uri.parse(result.contents)
                    // Accepted content is a URI whose scheme is "upi" in any letter case, or text
                    // starting with "00020101021" ignoring case. Text without a scheme gives a
                    // null scheme, which compares false, so only the prefix test can match it.
                    // Anything else is dropped without feedback.
                    if ((uri != null && uri.scheme.equals(
                            "upi",
                            true
                        ))
                        || result.contents.startsWith(
                            "00020101021",
                            true
                        )
                    ) {
                        val scanIntent = Intent(
                            hostActivity,
                            ScanPayTransactionActivity::class.java
                        )
                        // The scanned text is passed on unchanged, and the three extras are keyed
                        // by these exact strings.
                        scanIntent.putExtra("qr_content", result.contents)
                        scanIntent.putExtra("INITIATED_FROM", "Home")
                        scanIntent.putExtra("Flag", "SCANTOPAY")
                        startActivity(scanIntent)
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }


}
