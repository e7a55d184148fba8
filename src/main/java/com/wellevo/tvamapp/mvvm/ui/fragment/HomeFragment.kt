/*
 * Runs the app's home screen. It inflates one binding and shows loading placeholders. It reads
 * cached sections from the Room database, then calls the home API through a fragment-scoped view
 * model whose three LiveData pages feed the companion's render functions. Taps on modules, nudge,
 * insight, question and bank cards resolve to an action code, which navigateByCode turns into a
 * screen launch, a UPI permission chain or a coming-soon toast. A bank balance is refreshed by
 * dialling a missed-call number and scanning incoming SMS for balance markers. Card responses go
 * to WorkManager workers, and fields such as lastLocation, navigationTarget, nudgePopupList and
 * isDialogShowing carry state from one callback to a later one.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Telephony
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BankCardAdapter
import app.ui.NudgeCardPagerAdapter
import app.home2.NudgeCardPagerAdapter as HomeNudgeCardPagerAdapter
import app.binding.ShimmerLoadingBinding
import app.home2.InsightsPagerAdapter
import app.home2.QuestionCardAdapter
import app.ui2.FeatureCardsTask
import app.ui2.QuickLinksTask
import app.ui2.TvamModuleTask
import app.ui2.HomeActivityResultCallback
import app.ui2.HomeFragmentBase
import home.HomeLauncherResultCallback
import app.ui2.HomeResultCallback
import home.parseBalanceSms
import app.ui2.NotificationCountObserver
import util.bindInsightCards
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.GetNotificationCountRequest
import com.wellevo.tvamapp.model.response.GetSimInfoDetails
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.DataX
import com.wellevo.tvamapp.mvvm.models.response.InSightCard
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.mvvm.models.response.TvamModule
import com.wellevo.tvamapp.mvvm.viewmodels.HomeActivityViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.wellevo.tvamapp.mvvm.models.response.HomeScreenResponse
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import callbacks.RefreshCallback
import app.util.ViewUtils
import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.coroutines.HomeCardClickListener
import app.home.AppSettingsListener
import app.home.Screens
import app.home.DialogClickListener
import app.ui2.HomeFragmentNavClickListener
import app.ui2.HomeFragmentRefreshClickListener
import app.ui2.UpiInfoCoroutine
import app.util.NotificationReceiver
import com.wellevo.tvamapp.mvvm.models.response.QuestionCard
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import android.app.Dialog
import android.content.ComponentName
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.ui2.NudgeDialogClickListener
import com.wellevo.tvamapp.intentServices.SetCardResponseWorker
import com.wellevo.tvamapp.intentServices.SetInsightCardResponseWorker
import com.wellevo.tvamapp.intentServices.UploadTransactionWorkManager
import com.bumptech.glide.Glide
import android.os.Bundle
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import app.click.ImageUtils
import app.ui2.PlainWebViewClient
import app.ui2.PlainWebViewClientAlt
import com.google.zxing.integration.android.IntentIntegrator
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.async.callHomeScreenParallelApi
import app.util.AppUtils
import app.util.hide
import app.ui2.FeatureCardLocalDataCoroutine
import app.ui2.HomeFragmentObserver
import app.ui2.HomeObserver
import app.ui2.HomeScreenObserver
import app.ui2.QuickLinkLocalDataCoroutine
import app.ui2.SetSecondDataContinuation
import app.ui2.SetThirdDataContinuation
import app.ui2.TvamModuleLocalDataCoroutine
import app.ui2.UpiActivityResultListener
import android.view.LayoutInflater
import com.wellevo.tvamapp.mvvm.models.response.Feature
import com.wellevo.tvamapp.mvvm.models.response.QuickLink
import kotlin.jvm.internal.Ref
import app.dialog.NoInternetDialog
import com.wellevo.tvamapp.mvvm.models.request.HomeRequest
import com.wellevo.tvamapp.mvvm.models.request.Requestor
import com.wellevo.tvamapp.tvamDB.AppDatabase
import java.util.ArrayList
import java.util.UUID
import app.ui2.BankCardClickListener
import dialogs.UpiConsentDialog

/**
 * The fragment implements the listener interfaces of its adapters and dialogs. The adapters and
 * dialogs built here are given this fragment and call back into the override methods below. The
 * small helper classes (click listeners, result callbacks, UI tasks) are also constructed with the
 * fragment plus an integer that selects their behaviour.
 */
class HomeFragment : HomeFragmentBase(), BankCardAdapter.BankCardListener, InsightsPagerAdapter.InsightActionListener,
    NudgeCardPagerAdapter.NudgeClickListener, HomeNudgeCardPagerAdapter.NudgeCardListener, UpiConsentDialog.Listener,
    NoInternetDialog.DialogListener {

    interface BankCardListener {
        fun onBankCardSelected(card: BankCard)
    }

    var bankCardAdapter: InsightsPagerAdapter?=null

    /** The shared helpers (injected), under each name the home screen's code reads them by. */
    lateinit var appUtils: AppUtils
    /**
     * Both aliases return the same lateinit appUtils. Reading preferences, listHelper or appUtils
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    val preferences: AppUtils get() = appUtils
    val listHelper: AppUtils get() = appUtils

    /** The host activity, under each name the home screen's code reads it by. */
    @JvmField var activity: AppCompatActivity? = null
    /**
     * All three getters read hostActivity, which onCreate assigns. Before onCreate they return
     * null, and every mActivity!! or mContext!! below would throw, so these methods are only
     * usable once the fragment is created.
     */
    val mActivity: AppCompatActivity? get() = hostActivity
    val mContext: Context? get() = hostActivity
    val fragmentContext: Context? get() = hostActivity
    /**
     * Set to the host activity in onCreate. loadActionIcon and the bank-card toast in
     * onBankCardAction read it.
     */
    var appContext: Context? = null
    val viewModel: HomeActivityViewModel get() = homeViewModel

    /** The SIMs' ids ("SIM1"/"SIM2" + ICC id) sent with the UPI details request. */
    var getIcciD1: String? = ""
    var getIcciD2: String? = ""
    /**
     * Read from the "custRefID" preference in initViews. It decides whether onActivityCreated sets
     * web-view cookies, and callHomeApi sends it non-null in every home request.
     */
    var customerId: String? = ""
    /**
     * Despite the name, initViews stores the locale tag derived from the "Language" preference
     * here (for example "hi" becomes "hi-IN"). callHomeApi sends it as the fourth HomeRequest
     * argument.
     */
    var custRefId: String? = ""
    var customerName: String? = "User"
    var loanPortalCookieUrl: String? = null
    var shopAccountingCookieUrl: String? = null
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * True from dialMissedCall until the one-minute timer in onCardClick or onDestroy clears it.
     * The timer unregisters smsReceiver only while this is true, then resets it.
     */
    @JvmField var isAwaitingMissedCall: Boolean = false
    /** The QR code last scanned from the home screen, for its payment's result. */
    @JvmField var scannedData: String? = null
    /**
     * The latest question-answer submission. onQuestionSubmitClick cancels it before launching a
     * new one, so only the newest answer keeps running.
     */
    var searchJob: Job? = null
    /**
     * Guard for showNudgeDialog: while it is true, no further nudge popup opens. It is set before
     * the dialog is built, and within this class it is reset only when building fails.
     */
    @JvmField var isDialogShowing = false
    var cardId: String? = null
    var imageView: ImageView? = null
    /**
     * Reset to false by initViews and set to true when openUpiModule starts its UPI lookup.
     */
    @JvmField var isDataLoaded: Boolean = false
    var firstShimmer: ShimmerFrameLayout? = null
    var secondShimmer: ShimmerFrameLayout? = null
    var thirdShimmer: ShimmerFrameLayout? = null
    var fourthShimmer: ShimmerFrameLayout? = null
    /**
     * While this is false, renderHomeScreen draws nothing.
     */
    var isHomeDataLoaded: Boolean = false
    var constraintLayout: ConstraintLayout? = null
    var bankCardAdapter2: BankCardAdapter?=null
    @JvmField var lastLocation: Location? = null
    lateinit var qAdapter: QuestionCardAdapter
    lateinit var binding: ShimmerLoadingBinding
    /**
     * Replaced with a copy of page 2's insight cards each time renderHomeScreen binds them.
     */
    var insightCards: List<InSightCard> = mutableListOf()
    var searchQuery: String = ""
    var simInfoList: ArrayList<GetSimInfoDetails> = arrayListOf()
    /**
     * Equal to LOCATION_PERMISSION_REQUEST_CODE (both 0). The code requestLocationPermissions
     * sends is therefore the one onRequestPermissionsResult checks.
     */
    val locationPermissionRequestCode = 0
    /**
     * viewModels() scopes this view model to the fragment. It survives configuration changes
     * together with the fragment and is a separate instance from one owned by the host activity.
     */
    val homeViewModel by viewModels<HomeActivityViewModel>()
    @JvmField var customerAccounts: ArrayList<CustomerAccounts> = arrayListOf()

    // Markers that identify an SMS as carrying balance information
    val balanceKeywords = listOf(
        "Aval Bal",
        "Avbl. Bal:INR",
        "Avl bal:INR",
        "Avail bal:rs",
        "Avl bal:rs",
        "Avail bal:INR",
        "Available bal:INR",
        "Available balance:INR",
        "Available bal:rs",
        "Avail bal",
        "Avl bal",
        "Available bal",
        "Available balance:rs",
        "Available balance",
        "emi",
        "installment",
        "Rs",
        "₹",
        "INR",
        "Balances",
        "Bal: Rs."

    )
    var bankCards: List<BankCard> = mutableListOf()
    /**
     * Queue of popup nudges. renderNudgeCards fills it with JLG loan cards first, and
     * showNextNudgeCard takes cards off its front one at a time.
     */
    var nudgePopupList: ArrayList<NudgeCard> = arrayListOf()
    /**
     * Selects which UPI screen opens once permissions and registration are confirmed.
     * navigateByCode sets 3 (UPI home), 2 (scan), 4 (send money) or 5 (balance enquiry), and
     * handleUpiNavigation reads it. 0, or any other value, opens nothing.
     */
    @JvmField var navigationTarget: Int = 0
    /**
     * The bank card last tapped, or matched in setupBankCards. Both card-tap handlers copy the
     * card's id, bank name, account number and colour here before the SMS permission check. These
     * fields therefore describe the target card while its balance SMS is awaited.
     */
    var selectedCardId: String? = null
    @JvmField var bankName: String? = null
    var accountNumber: String? = null
    var accountId = ""

    /**
     * Reacts to the system's location providers changing. When GPS or network location is now on,
     * a fresh last-known fix is fetched into lastLocation. intent.action!! throws on an intent
     * without an action. registerReceivers registers this receiver and onDestroy unregisters it.
     */
    val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action!! == LocationManager.PROVIDERS_CHANGED_ACTION) {
                if (isLocationEnabled()) {
                    fetchLastLocation()
                }
            }
        }
    }


    /**
     * Registered only by dialMissedCall. Each SmsMessage part taken from the intent is processed
     * in its own GlobalScope coroutine, so a multi-part message is checked part by part, and the
     * coroutines are not tied to the fragment's lifetime.
     */
    @JvmField val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action!! == Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {
                val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
                for (smsMessage in messages) {
                    GlobalScope.launch {
                        processSmsForBalance(this@HomeFragment, smsMessage.messageBody, smsMessage.originatingAddress, smsMessage.timestampMillis)
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this class launches it only from the two bank-card tap handlers, asking
     * for RECEIVE_SMS and, when missing, READ_SMS and SEND_SMS. It shares the HomeResultCallback
     * class with permissionLauncher; the 0 here and the 1 there tell the two apart.
     */
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),HomeResultCallback(this,0))

    val insightCardCallback = object : LocationCallback() {
        @SuppressLint("SetTextI18n")
        override fun onLocationResult(locationResult: LocationResult) {
            try {
                lastLocation = locationResult.lastLocation
            }catch (e: Exception){
                TvamCustomerApplication.logException(e)
            }
        }
    }

    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),HomeActivityResultCallback(this,0))
    }

    /**
     * Starts the UPI registration screen from onConsentResult. Its result goes to
     * HomeLauncherResultCallback with selector 0; barcodeLauncher uses the same class with 1.
     */
    var intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),HomeLauncherResultCallback(this,0))

    /**
     * Receives the READ_PHONE_STATE and SEND_SMS request made by requestUpiPermissions.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),HomeResultCallback(this,1)
    )

    /**
     * Launched by checkCameraPermissionAndScan when CAMERA is not yet granted.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),HomeActivityResultCallback(this,1))

    /**
     * Starts the in-app barcode screen from openBarcodeScanner.
     */
    var barcodeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),HomeLauncherResultCallback(this,1))

    /**
     * Opens the add-bank-account screen, either directly from checkSmsPermissionAndAddBank or
     * after addBankPermissionLauncher reports every permission granted. Its result goes to
     * UpiActivityResultListener.
     */
    var addBankAccountLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),UpiActivityResultListener(this,0))

    @JvmField var shimmerTop: ShimmerFrameLayout? = null
    var containerLayout: ShimmerFrameLayout? = null
    var shimmerLower: ShimmerFrameLayout? = null
    var shimmerBottom: ShimmerFrameLayout? = null
    /**
     * While this is false, loadFeatureSection does nothing.
     */
    @JvmField var isActive: Boolean = false
    var nudgeRecycler: RecyclerView? = null
    var bankCardContainer: ConstraintLayout? = null


val locationPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
) { permissions ->
    val allGranted = permissions.all { it.value }
    if (allGranted) {
        if (!isLocationEnabled()
        ) {
            openLocationSettings()
        }
    }
}


    /**
     * Runs from onViewCreated once the binding exists. It clears the loan and shop web views,
     * loads the customer id, name and cookie URLs from preferences and resources, makes the
     * shimmer placeholders visible and wires pull-to-refresh. customerName!! throws when the
     * "Customer Name" preference is absent; onViewCreated's catch then ends the rest of the setup.
     */
    fun initViews(){
        isDataLoaded = false

        val webViewApplyLoan = binding.webViewApplyLoan
        ViewUtils.reset(webViewApplyLoan)

        val webViewShopAccounting = binding.webViewShopAccounting
        ViewUtils.reset(webViewShopAccounting)

        customerId =  appUtils.getPrefString(mActivity!!,"custRefID")
        loanPortalCookieUrl = getString(R.string.tvamLoanPortalCookieUrl)
        customerName = appUtils.getPrefString(mActivity!!, "Customer Name")!!
        shopAccountingCookieUrl = resources.getString(R.string.shopAccountingCookieUrl)

        shimmerTop = binding.emptyState.shimmerLayout
        containerLayout = binding.shimmerThree
        shimmerTop?.visibility = View.VISIBLE
        containerLayout?.visibility = View.VISIBLE
        containerLayout?.visibility = View.VISIBLE

        shimmerLower = binding.shimmerTwo
        shimmerLower?.visibility = View.VISIBLE
        shimmerBottom = binding.shimmerOne
        shimmerBottom?.visibility = View.VISIBLE


        val currentLang: String? =  appUtils.getPrefString(requireContext(), "Language")

        // Maps the saved app language to its locale tag
        custRefId = when (currentLang ?: "") {
            "as" -> "as-IN"
            "bn" -> "bn-IN"
            "hi" -> "hi-IN"
            "kn" -> "kn-IN"
            else -> "en-US"

        }
        binding.swipeRefresh.setOnRefreshListener(RefreshCallback(this, 5))
    }

    /**
     * Turns an action code from a card into its destination. A screen paired with an extra opens
     * through openScreenWithExtra, which puts the extra under "IsType"; a screen without an extra
     * opens through openScreen. UPI codes set navigationTarget and start requestUpiPermissions.
     * MOB01 starts recharge without a network check, and M35 asks HomeActivity for its claim
     * section, ignoring a failure. A null code does nothing, while BILL01 or an unknown code shows
     * the coming-soon toast. Example: "M41" gives APPLY_LOAN with "1", which opens only when
     * online.
     */
    fun navigateByCode(nudgeId: String?) {
        val target = when (nudgeId) {
            null -> return
            "FLN01" -> Screens.NAVIGATE_INSURANCE_LOAN to "LOANS"
            "FINS01" -> Screens.NAVIGATE_INSURANCE_LOAN to "INSURANCE"
            "FSHOP01" -> Screens.SHOP_ACCOUNTING_WEB_VIEW to null
            "INT04" -> Screens.TELEMEDICINE_MAIN to "TELEMEDMYBOOKINGS"
            "INT03" -> Screens.TELEMEDICINE_MAIN to "TELEMEDBOOKACONSULTATION"
            "DOC01" -> Screens.TELEMEDICINE_MAIN to "TELEMEDBOOKACONSULTATION"
            "UPI01" -> { navigationTarget = 3; requestUpiPermissions(); return }
            "MOB01" -> {
                startActivity(Screens.intent(requireContext(), Screens.MOBILE_RECHARGE_HOME))
                return
            }
            "BILL01" -> { showComingSoonToast(); return }
            "M01", "M34" -> Screens.APPLY_LOAN to "7"
            "M02" -> Screens.SHOP_ACCOUNTING_WEB_VIEW to null
            "M36" -> Screens.MY_ORDER_HISTORY to null
            "M16" -> { navigationTarget = 2; requestUpiPermissions(); return }
            "M15" -> { navigationTarget = 4; requestUpiPermissions(); return }
            "M18" -> Screens.GIFT_LANDING_SCREEN to null
            "M40" -> { navigationTarget = 5; requestUpiPermissions(); return }
            "M38" -> Screens.INVITE_A_FRIEND to null
            "M10" -> Screens.TELEMEDICINE_MAIN to "TELEMEDBOOKACONSULTATION"
            "M11" -> Screens.TELEMEDICINE_MAIN to "TELEMEDMYBOOKINGS"
            "M12" -> Screens.TELEMEDICINE_MAIN to "TELEMEDMYBOOKINGS"
            "M41" -> Screens.APPLY_LOAN to "1"
            "M04" -> Screens.CUSTOMER_HEALTH_INSURANCE to "1"
            "M13" -> Screens.CUSTOMER_HEALTH_INSURANCE to "1"
            "M27" -> Screens.CUSTOMER_HEALTH_INSURANCE to "1"
            "M28" -> Screens.CUSTOMER_HEALTH_INSURANCE to "2"
            "M26" -> Screens.APPLY_LOAN to "3"
            "M09" -> Screens.APPLY_LOAN to "3"
            "M35" -> {
                try {
                    (mActivity as HomeActivity).openClaimSection()
                } catch (e: Exception) {
                }
                return
            }

            else -> null
        }

        // target is null only from the else branch, because every other branch either returns
        // early or yields a pair.
        if (target != null) {
            val (activityClass, loanType) = target
            if (loanType != null) openScreenWithExtra(activityClass, loanType)
            else openScreen(activityClass)
        } else {
            showComingSoonToast()
        }
    }

    /**
     * Starts the named screen with a fade transition when online. Offline, it shows the
     * no-internet snackbar anchored above the fab instead, so callers need no network check of
     * their own. mContext and mActivity must be non-null.
     */
    fun openScreen(className: String) {
        if (appUtils.isNetworkConnected(mContext!!)) {
            mContext!!.startActivity(Screens.intent(mContext!!, className))
            mActivity!!.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackbarWithAnchor(
                mActivity!!,
                view,
                mActivity!!.resources.getString(R.string.please_check_your_internet_connection),
                R.id.fab
            )        }
    }

    /**
     * Same flow as openScreen, but it puts type under "IsType", and the offline snackbar attaches
     * to binding.contentFrame instead of the fragment view.
     */
    fun openScreenWithExtra(className: String, type: String) {
        if (appUtils.isNetworkConnected(mActivity!!)) {
            mActivity?.startActivity(
                Screens.intent(requireContext(), className)
                    .putExtra("IsType", type)
            )
            mActivity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackbarWithAnchor(
                mActivity,
                binding.contentFrame,
                mActivity?.resources?.getString(R.string.please_check_your_internet_connection),
                R.id.fab
            )
        }
    }


    /**
     * True when either the GPS or the network provider is on. requireActivity makes it throw when
     * the fragment is detached.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Builds the bank-card strip from dataX.bankCards. Only cards whose cardType is
     * AccountBalanceCard (any case) are kept. The strip shows when the raw list is non-empty and
     * its first raw card has a cardID; otherwise the add-account card shows. With isUpiComplete,
     * the first kept card whose bankName equals the bankName field and whose accountNumber is
     * empty becomes selected. Example: raw [loan, balance A, balance B] with a match on B gives
     * kept [A, B] and initialPosition 1, and the adapter receives [A, B, blank], size 3.
     */
    fun setupBankCards(dataX: DataX, isUpiComplete: Boolean) {
        var initialPosition = -1
        nudgeRecycler = binding.idBankCard.recyclerView

        bankCardContainer = binding.idBankCard.cardContainer
        // The whole card container is clickable, using BankCardClickListener with code 1.
        bankCardContainer!!.setOnClickListener(BankCardClickListener(this, 1))
            nudgeRecycler!!.visibility = View.VISIBLE
            bankCardContainer!!.visibility = View.VISIBLE
        val mutableBankCards = dataX.bankCards

        val bankCards = mutableListOf<BankCard>()
        try {
            if (!mutableBankCards.isNullOrEmpty()) {
                for (values in mutableBankCards.indices) {
                    if ("AccountBalanceCard".equals(mutableBankCards[values].cardType, true)) {
                        bankCards.add(mutableBankCards[values])
                    }
                }
            }else{
                bankCards.add(mutableBankCards!![0])
            }
        }catch (e :Exception){
        }

                if ((dataX.bankCards?.size ?: 0) > 0) {
                    binding.idBankCard.bankCardParentCl.visibility = View.GONE
                    binding.includeHomeBankCard.homeBankCardRv.visibility = View.VISIBLE
                    binding.includeHomeBankCard.bankCardAddAccount.parentCv.visibility = View.GONE

                    // this.bankCards is the same list object as the local one, so the blank card
                    // appended below also appears in the field.
                    this.bankCards = bankCards
                    if (dataX.bankCards!![0].cardID != null) {

                        if (isUpiComplete) {
                        val foundCard = bankCards.firstOrNull { card ->
                            card.bankName == bankName &&
                                    (card.accountNumber.isNullOrEmpty())
                        }

                            if (foundCard != null) {
                                selectedCardId = foundCard.cardID
                                initialPosition = bankCards.indexOf(foundCard)
                            }
                        }

                         // In this branch a trailing card is appended whose fields are all empty
                         // except "11" as the tenth argument, so the adapter's last position holds
                         // this extra card. initialPosition stays -1 when no card matched.
                         bankCards.add(BankCard("", "", "", "", "", "", "", "", "", "11", "", "", "", ""))
                         bankCardAdapter2 = BankCardAdapter(this, bankCards, initialPosition)
                        binding.includeHomeBankCard.homeBankCardRv.adapter = bankCardAdapter2
                        binding.includeHomeBankCard.homeBankCardRv.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    } else {
                        binding.idBankCard.bankCardParentCl.visibility = View.GONE
                        binding.includeHomeBankCard.homeBankCardRv.visibility = View.GONE
                        binding.includeHomeBankCard.bankCardAddAccount.parentCv.visibility = View.VISIBLE
                    }

                } else {
                    binding.idBankCard.bankCardParentCl.visibility = View.GONE
                    binding.includeHomeBankCard.homeBankCardRv.visibility = View.GONE
                    binding.includeHomeBankCard.bankCardAddAccount.parentCv.visibility = View.VISIBLE
                }
    }



    /**
     * Keeps, in input order, each card that either has the given cardType (any case) and a
     * non-empty title, or has a non-empty description whatever its type. Example: with
     * "ScrollableCard", a PopUpCard with a description is kept, while a ScrollableCard with
     * neither title nor description is dropped. Null or empty input gives an empty list.
     */
    fun filterNudgeCards(cardType: String?, nudgeCard: List<NudgeCard>?): MutableList<NudgeCard> {
        val cardsCurrentTypes = mutableListOf<NudgeCard>()
        try {
            if (!nudgeCard.isNullOrEmpty()) {
                for (values in nudgeCard.indices) {
                    if (cardType.equals(nudgeCard[values].cardType, true) && !nudgeCard[values].cardTitle.isNullOrEmpty()) {
                        cardsCurrentTypes.add(nudgeCard[values])
                    }else if(!nudgeCard[values].cardDescription.isNullOrEmpty()) {
                        cardsCurrentTypes.add(nudgeCard[values])
                    }
                }
            }
        } catch (e: Exception) {
        }
        return cardsCurrentTypes
    }

    var insightCardAdapter: InsightsPagerAdapter? = null


    lateinit var notificationReceiver: NotificationReceiver
    /**
     * Receives the updates that startLocationUpdates requests and keeps only the newest fix in
     * lastLocation. onCardClicked reads that fix when the location insight is tapped again.
     */
    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            lastLocation = locationResult.lastLocation
        }
    }
    var cardColor: String? = null
    val LOCATION_PERMISSION_REQUEST_CODE = 0
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    @JvmField var refreshIcon: ImageView? = null

    /**
     * Reusable function for opening activities with parameters.
     */
    fun openActivityWithParams(targetActivity: String,param1 : String?,param2 : String?,param3 : String?) {
        // Check network connection
        if (appUtils.isNetworkConnected(mActivity!!)
        ) {
            // Used for INT05 nudges, which pass their three additional parameters to the screen as
            // "Param1" to "Param3".
            val intent = Screens.intent(requireContext(), targetActivity)
            intent.putExtra("Param1", param1)
            intent.putExtra("Param2", param2)
            intent.putExtra("Param3", param3)
            mActivity?.startActivity(intent) // Start the new activity with parameters
            mActivity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            // Show "no internet" message if there is no connection
            appUtils.showSnackbarWithAnchor(mActivity,
                binding.contentFrame,
                mActivity?.resources?.getString(R.string.please_check_your_internet_connection),
                R.id.fab
            )
        }
    }

    /**
     * Reloads all three home pages through callHomeApi.
     */
    override fun onRefreshRequested() {
        callHomeApi()
    }

    /**
     * Registers the SMS receiver and opens the dialer with the missed call number.
     */
     fun dialMissedCall(missingCallNo: Any) {
        // Register broadcast receiver for SMS
        requireActivity().registerReceiver(smsReceiver, IntentFilter("android.provider.Telephony.SMS_RECEIVED"))

        // Directly open the dialer
        isAwaitingMissedCall = true
        // ACTION_DIAL only fills the dialer with the number; the user still places the call. The
        // balance SMS that follows is what the receiver registered above waits for.
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$missingCallNo")
        startActivity(dialIntent)
    }
    /**
     * Opens the barcode scanner activity to scan QR codes.
     * Launches TvamBarcodeActivity and handles any exceptions that might occur.
     */
    fun openBarcodeScanner() {
        try {
            // Create intent to launch the barcode scanner activity
            val intent = Screens.intent(requireContext(), Screens.TVAM_BARCODE)
            // Launch the scanner activity using the registered launcher
            barcodeLauncher.launch(intent)
        } catch (exe: Exception) {
            // Report any errors that occur during scanner launch
            TvamCustomerApplication.reportError(exe)
        }
    }

    /**
     * Initializes and opens the UPI module.
     * Fetches customer reference ID and SIM information, then requests the customer's UPI info.
     */
    fun openUpiModule() {
        try {
            // Get customer reference ID from preferences
            val custRefId = appUtils.getPrefString(requireActivity(), "custRefID")
            // Get SIM information from device
            simInfoList = appUtils.getSimInfoList(requireActivity()) ?: arrayListOf()

            // Check sim 1 or sim 2
            if (simInfoList.isNotEmpty()) {
                // Slot 0 fills getIcciD1 and slot 1 fills getIcciD2, each with its fixed prefix.
                // Other slots are ignored, and an empty list leaves both at their previous values
                // ("" at first).
                for (i in simInfoList.indices) {
                    val simInfo = simInfoList[i]
                    // Process based on slot number
                    when (simInfo?.slotNum) {
                        0 -> {
                            // First SIM card
                            getIcciD1 = "SIM1" + simInfo?.iccId
                        }
                        1 -> {
                            // Second SIM card
                            getIcciD2 = "SIM2" + simInfo?.iccId
                        }
                    }
                }
            }
            // The request is built on the main thread, and the lookup runs in the view's lifecycle
            // scope. It starts once that lifecycle is at least CREATED and is cancelled when the
            // view is destroyed.
            GlobalScope.launch(Dispatchers.Main) {
                isDataLoaded = true
                val request = GetCustomerUpiInfoRequest(
                    custRefId!!, getIcciD1, getIcciD2
                )
                try {
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        UpiInfoCoroutine(this@HomeFragment, request).run()
                    }
                } catch (exr: Exception) {
                    dataHelper.dialog?.dismiss()
                    TvamCustomerApplication.reportError(exr)
                }

            }
        } catch (exe: Exception) {
        }
    }
    /**
     * Despite the name, this does not reload the screen; it starts the add-bank-account flow
     * through checkSmsPermissionAndAddBank.
     */
    override fun onRefresh() {
        checkSmsPermissionAndAddBank()
    }


    /**
     * Shown when location permission was denied with no rationale to offer. The positive button
     * goes to AppSettingsListener with selector 4. The dialog cannot be cancelled by back or an
     * outside tap, and a failure to build it is reported, not thrown.
     */
    fun showPermissionDeniedDialog() {
        try {
            val dialogBuilder = AlertDialog.Builder(mActivity!!)
            dialogBuilder.setTitle(resources.getString(R.string.permissions_required))
                .setMessage(resources.getString(R.string.forcefully_denied_permission_message))
                .setPositiveButton(resources.getString(R.string.SettingsTitle), AppSettingsListener(this, 4))
                .setNegativeButton(resources.getString(R.string.cancel), DialogClickListener.FRAGMENT_CLICK)
                .setCancelable(false)
                .create()
                .show()
        } catch (exe: Exception) {
            TvamCustomerApplication.reportError(exe)
        }
    }

    /**
     * Registers receivers for notification count updates and location provider changes.
     */
    fun registerReceivers() {
        notificationReceiver =
            NotificationReceiver()
        // Each delivered broadcast starts RegisterReceiverSuccessCoroutine on the main thread. One
        // whose action is "nudge_popup" (any case) also resets currentPage to 1 and reloads the
        // home data, which refills nudgePopupList.
        notificationReceiver.listener = object :
            NotificationReceiver.Listener {
            override fun onNotificationReceived(context: Intent, action: String?) {
                GlobalScope.launch(Dispatchers.Main) {
                    RegisterReceiverSuccessCoroutine(this@HomeFragment)
                }

                if (!action.isNullOrEmpty() && action.equals("nudge_popup", true)) {
                    currentPage = 1
                    callHomeApi()
                }
            }
        }

        val filter = IntentFilter("NotificationCount")
        // Registered with a permission string, so only senders holding that permission reach it.
        // onDestroy unregisters it through hostActivity.
        mActivity!!.registerReceiver(
            notificationReceiver,
            filter,
            "com.tvam.Notification.permission",
            null
        )

        // Register receiver for location changes
        requireActivity().registerReceiver(locationReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    /**
     * Asks the fused provider for high-accuracy updates into locationCallback. In this
     * LocationRequest API the intervals are milliseconds (60 ms wanted, 3 ms fastest), and
     * numUpdates 5 ends the request after five fixes. Updates are requested only when the current
     * thread has a Looper.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {

        try {
            val locationRequest = LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 60
                fastestInterval = 3
                numUpdates = 5
            }
            // Request location updates if the current thread has a looper
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            if (Looper.myLooper() != null) {
                mFusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.myLooper()!!
                )
            }
        }catch (exe : Exception){
            TvamCustomerApplication.reportError(exe)
        }
    }

    /**
     * Asks for coarse and fine location through ActivityCompat with code 0. Failures are reported,
     * not thrown.
     */
    fun requestLocationPermissions() {
        try {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
        }catch (exe : Exception){
            TvamCustomerApplication.reportError(exe)
        }
    }

    /**
     * Refreshes the balance of a tapped bank card. The card is stored in the selection fields
     * first. When RECEIVE_SMS is missing, the SMS permissions are requested and the tap ends
     * there, so the user taps again after granting. Only RECEIVE_SMS gates the dial: READ_SMS and
     * SEND_SMS are added to the request only when RECEIVE_SMS is also missing. With the
     * permission, a card that has a missed-call number spins its refresh icon and dials; a card
     * without one shows a toast.
     */
    override fun onCardClick(position: Int, card: BankCard,refreshIconClick : ImageView) {
        selectedCardId = card.cardID
        bankName = card.bankName
        accountNumber = card.accountNumber
        cardColor = card.cardColor
        refreshIcon = refreshIconClick
        // Ask for the SMS permissions before the missed call balance enquiry
        if (mActivity!!.checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            val permissionsToRequest = mutableListOf(Manifest.permission.RECEIVE_SMS)
            if (mActivity!!.checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_SMS)
            }
            if (mActivity!!.checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.SEND_SMS)
            }
            cameraPermissionLauncher.launch(permissionsToRequest.toTypedArray())
        }else {
            try {
                if (card.missingCallNo != null && card.missingCallNo != ""){
                    val rotateAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_bank_balance_refesh_icon)
                    refreshIcon!!.startAnimation(rotateAnim)
                    try {
                        // Stop the refresh animation after a minute, and the SMS receiver if it
                        // is still registered and the fragment still attached
                        ViewUtils.runAfterDelay(refreshIconClick, 60000L) {
                            refreshIconClick.clearAnimation()
                            if (isAwaitingMissedCall && isAdded) {
                                requireActivity().unregisterReceiver(smsReceiver)
                                isAwaitingMissedCall = false
                            }
                        }
                    }catch (exe: Exception){
                        TvamCustomerApplication.reportError(exe)
                    }
                    // The timer is scheduled before dialMissedCall sets isAwaitingMissedCall. When
                    // the timer fires 60000 ms (one minute) later, it sees the flag set and
                    // unregisters smsReceiver while the fragment is still added.
                    dialMissedCall(card.missingCallNo)
                }else{
                    Toast.makeText(mContext, "Sorry, your bank doesn't provide \"balance enquiry via missed call\" facility ", Toast.LENGTH_LONG).show()
                }
            }catch (exe : Exception){
                TvamCustomerApplication.reportError(exe)
            }
        }

    }

    /**
     * An empty value never reaches the server: type 2 asks for an answer, types 3 and 4 ask for a
     * choice, and other types ask for valid input. A non-empty value cancels any earlier
     * submission still running, shows the progress dialog and runs SaveQuestionAnswerCoroutine in
     * the view's lifecycle scope. The answer text and card id are passed as Ref holders that start
     * as empty strings.
     */
    fun onQuestionSubmitClick(
        item: QuestionCard?,
        value: String,
        mainPosition: Int,
        type: Int
    ) {
        var updatedCardId = ""
        var answerText = ""
        
        // Validate input
        if (value.length != 0) {
            searchJob?.cancel()
            dataHelper.showProgress(requireActivity())
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                SaveQuestionAnswerCoroutine(type, Ref.ObjectRef<String?>().apply { element = answerText }, value,
                    Ref.ObjectRef<String?>().apply { element = updatedCardId }, this@HomeFragment, item!!, mainPosition)

            }
        } else {
            // Show appropriate error message based on question type
            val message = when (type) {
                2 -> getString(R.string.please_enter_answer)
                3, 4 -> getString(R.string.please_select_an_option)
                else -> getString(R.string.please_enter_valid_input)
            }
            appUtils.showSnackbarWithAnchor(requireActivity(), binding.contentFrame, message, R.id.fab)
        }
    }

    /**
     * Displays a "coming soon" message to the user when a feature is not yet implemented
     */
    fun showComingSoonToast() {
        // The fallback for action codes navigateByCode does not map, and for UPI when it is not
        // enabled for this customer.
        Toast.makeText(context, context?.getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets a click listener on the specified view
     * @param view The view to attach the click listener to
     * @param cardType The type of card, passed on to the click handler
     */
    fun setCardClickListener(view: View?, cardType: String) {
        // A null view is ignored. Every card type shares HomeCardClickListener with selector 21
        // and is told apart only by cardType.
        if (view != null) {
            view.setOnClickListener(HomeCardClickListener(this, cardType, 21))
        }
    }

    /**
     * Each section's action view goes to one of three listener classes, and the integer picks the
     * behaviour within that class. Bank-card selectors 0 and 2 are set here (1 is the card
     * container in setupBankCards), refresh selectors 0 to 2, and navigation selectors 0 and 1.
     */
    fun setupClickListeners() {
        binding.cardGroup.actionView.setOnClickListener(
            BankCardClickListener(this, 0)
        )

        binding.errorState.actionView.setOnClickListener(
            HomeFragmentRefreshClickListener(this, 0)
        )
        
        binding.listSection.header.actionView.setOnClickListener(
            HomeFragmentNavClickListener(this, 0)
        )
        
        binding.insightCard.actionView.setOnClickListener(
            HomeFragmentRefreshClickListener(this, 1)
        )
        
        binding.shimmerBanner.actionView.setOnClickListener(
            HomeFragmentNavClickListener(this, 1)
        )
        
        binding.pagerSection.actionView.setOnClickListener(
            BankCardClickListener(this, 2)
        )
        
        binding.menuSection.actionView.setOnClickListener(
            HomeFragmentRefreshClickListener(this, 2)
        )
    }

    fun hideProgressBars() {

        try {
            // The touch listener is set before the progress view is hidden. Any failure while
            // hiding is silently ignored.
            // The hidden progress view takes the touches meant for the cards under it.
            binding.insightCard.progressInsight.setOnTouchListener { _, _ -> true }
            ViewUtils.hide(binding.insightCard.progressInsight)
            ViewUtils.hide(binding.progressQsCard)
            ViewUtils.hide(binding.progressNudgeCard)
            ViewUtils.hide(binding.progressBankCard)

        }catch (exe: Exception){}
    }

    /**
     * Opens the next nudge popup.
     */
    fun showNextNudgeCard() {
        try {
            if(nudgePopupList!=null && nudgePopupList!!.size>0){
                // Get the first nudge card
                val nudgeCard = nudgePopupList!![0]
                // The card leaves the queue before showNudgeDialog runs. If that call returns
                // early because isDialogShowing is still true, the card is not shown and is not
                // put back in the queue.
                nudgePopupList!!.remove(nudgeCard)
                showNudgeDialog(nudgeCard)
            }
        }catch (exe: Exception){
        }

    }

    /**
     * Edited by onCardClicked after a location insight is answered; the cards still in it are
     * bound again through bindInsightCards.
     */
    var insightList: MutableList<InSightCard> = ArrayList()

    /**
     * Handles a tap on an insight card and records the response through
     * SetInsightCardResponseWorker. Action M37 answers with the current location (insightType 2)
     * after checking permission, provider and a cached fix; each failing check prompts the user
     * and ends the tap. For other actions, when both action and stage are set, stage "Action"
     * navigates and still records a type 1 response with an empty location, while any other stage
     * navigates without recording. A card missing either one only records. Example: latitude 12.5,
     * longitude 77.25 is sent as "12.5,77.25".
     */
    override fun onCardClicked(
        context: Context,
        feedItem: InSightCard,
        view: View,
        position: Int,
        parent: ViewGroup?
    ) {
        if (feedItem == null) return

        // Fails fast when the fragment has no view.
        requireView()
        try {
            var insightType = 1
            val location: String

            // cardAction!! throws on a null action; the catch below swallows it, so such a card
            // does nothing.
            if (feedItem.cardAction!! == "M37") {
                // This insight is answered with the device's current coordinates.
                if (!hasLocationPermission()) {
                    requestLocationPermissions()
                    return
                }
                if (!isLocationEnabled()) {
                    openLocationSettings()
                    return
                }
                val lastLocation = lastLocation
                if (lastLocation == null) {
                    appUtils.showToast(
                        requireActivity(),
                        getString(R.string.cannot_fetch_location_try_again)
                    )
                    // Updates start so that a later tap can find lastLocation set; this tap is
                    // dropped, not queued.
                    startLocationUpdates()
                    return
                }
                location = "${lastLocation.latitude},${lastLocation.longitude}"
                insightType = 2
            } else {
                if (!feedItem.cardAction.isNullOrEmpty() && !feedItem.nudgeStage.isNullOrEmpty()
                    && feedItem.nudgeStage.equals("Action", ignoreCase = true)
                ) {
                    navigateByCode(feedItem.cardAction)
                } else if (!feedItem.cardAction.isNullOrEmpty() && !feedItem.nudgeStage.isNullOrEmpty()
                    && !feedItem.nudgeStage.equals("Action", ignoreCase = true)
                ) {
                    navigateByCode(feedItem.cardAction)
                    return
                }
                location = ""
            }

            val inputData = workDataOf(
                "cardId" to feedItem.cardID,
                "eventID" to feedItem.eventID,
                "insightType" to insightType,
                "location" to location
            )

            val workRequest = OneTimeWorkRequestBuilder<SetInsightCardResponseWorker>()
                .setInputData(inputData)
                .build()

            // The enqueue returns at once; this method does not observe the worker's outcome.
            WorkManager.getInstance().enqueue(workRequest)

            // Only a location answer removes its card. position indexes insightList, and the whole
            // section hides when no card is left.
            if (insightType == 2) {
                insightList.removeAt(position)
                if (insightList.isEmpty()) {
                    binding.insightCard.parentInsightsItem.visibility = View.GONE
                } else {
                    bindInsightCards(this, binding, insightList)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Called when a popup nudge's button is pressed. Accepting sets responseFlag to 1 and opens
     * the card's target for INT03, INT04 or INT05; other actions open nothing. Declining sets
     * cancelledFlag to 1. The next queued popup is requested before the response is enqueued.
     * SetCardResponseWorker receives exactly one of the two flags as 1; for example, declining
     * gives responseFlag 0 and cancelledFlag 1.
     */
    fun sendCardResponse(card: NudgeCard, isAccepted: Boolean) {
        try {
            var responseFlag = 0
            var cancelledFlag = 0

            if (isAccepted) {
                responseFlag = 1
                if (card.cardAction?.isNotEmpty() == true) {
                    when (card.cardAction) {
                        "INT03" -> {
                            openScreenWithExtra(
                                Screens.TELEMEDICINE_MAIN,
                                "TELEMEDBOOKACONSULTATION"
                            )
                        }

                        "INT04" -> {
                            openScreenWithExtra(
                                Screens.TELEMEDICINE_MAIN,
                                "TELEMEDMYBOOKINGS"
                            )
                        }

                        "INT05" -> {
                            openActivityWithParams(
                                Screens.PRIVA_VIO_MAIN,
                                param1 = card.addItionalParam1,
                                param2 = card.addItionalParam2,
                                param3 = card.addItionalParam3
                            )

                        }

                        else -> {}
                    }
                }
            } else {
                cancelledFlag = 1
            }
            showNextNudgeCard()
            val inputData = workDataOf(
                "cardId" to card.cardID,
                "eventID" to card.eventID,
                "responseFlag" to responseFlag,
                "cancelledFlag" to cancelledFlag
            )

            val workRequest = OneTimeWorkRequestBuilder<SetCardResponseWorker>()
                .setInputData(inputData)
                .build()

            WorkManager.getInstance().enqueue(workRequest)


        } catch (_: Exception) {
        }
    }

    /**
     * Builds a non-cancelable popup for one nudge card. Template JLGLOANCARD (any case) uses the
     * loan layout with title, description and icon; every other template uses the plain layout
     * with description and icon only. A button whose text is null or empty is hidden. In both
     * layouts NudgeDialogClickListener gets selector 0 for the positive button and 1 for the
     * negative one, and Glide loads cardIcon into the icon view.
     */
    fun showNudgeDialog(card: NudgeCard) {

        if (isDialogShowing) return

        try {
            isDialogShowing = true
            val dialog = Dialog(hostActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)

            try {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (_: Exception) {
                isDialogShowing = false
            }

            val isPrivaVio = card.templateCode
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    it.equals(
                        "JLGLOANCARD",
                        ignoreCase = true
                    )
                }
                ?: false
            if (isPrivaVio) {
                dialog.setContentView(R.layout.nudge_jlg_loan_dialog)
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val tvMessage = dialog.findViewById<View>(R.id.descriptionTv) as TextView
                val loanTv = dialog.findViewById<View>(R.id.loanTv) as TextView

                val cardlogoImg = dialog.findViewById<View>(R.id.privaVioIv) as ImageView
                card.cardTitle?.takeIf { it.isNotEmpty() }?.let {
                    loanTv.text = card.cardTitle
                }
                tvMessage.text = card.cardDescription
                Glide.with(fragmentContext!!)
                    .load(card.cardIcon)
                    .into(cardlogoImg)
                val yesButton = dialog.findViewById<View>(R.id.btnProceed) as AppCompatButton
                val noButton = dialog.findViewById<View>(R.id.btnNotNow) as AppCompatButton
                card.cancelText?.takeIf { it.isNotEmpty() }?.let {
                    noButton.isVisible = true
                    noButton.text = card.cancelText
                } ?: run { noButton.isGone = true }

                card.buttonText?.takeIf { it.isNotEmpty() }?.let {
                    yesButton.isVisible = true
                    yesButton.text = card.buttonText
                } ?: run { yesButton.isGone = true }

                yesButton.setOnClickListener(NudgeDialogClickListener(this, dialog, card, 0))
                noButton.setOnClickListener(NudgeDialogClickListener(this, dialog, card, 1))

            } else {
                dialog.setContentView(R.layout.nudge_prescription_download)

                val tvMessage = dialog.findViewById<View>(R.id.tv_message) as TextView
                val cardlogoImg = dialog.findViewById<View>(R.id.iv_cardIcon) as ImageView

                tvMessage.text = card.cardDescription
                Glide.with(fragmentContext!!)
                    .load(card.cardIcon)
                    .into(cardlogoImg)

                val yesButton = dialog.findViewById<View>(R.id.tv_yes_btn) as TextView
                val noButton = dialog.findViewById<View>(R.id.tv_no_btn) as TextView

                card.cancelText?.takeIf { it.isNotEmpty() }?.let {
                    noButton.isVisible = true
                    noButton.text = card.cancelText
                } ?: run { noButton.isGone = true }

                card.buttonText?.takeIf { it.isNotEmpty() }?.let {
                    yesButton.isVisible = true
                    yesButton.text = card.buttonText
                } ?: run { yesButton.isGone = true }

                yesButton.setOnClickListener(NudgeDialogClickListener(this, dialog, card, 0))
                noButton.setOnClickListener(NudgeDialogClickListener(this, dialog, card, 1))
            }

            dialog.show()

        } catch (_: Exception) {
            isDialogShowing = false
        }
    }

    /**
     * A null item or a null action gives a null code, which navigateByCode ignores.
     */
    override fun onCardButtonClicked(
        context: Context, feedItem: InSightCard?, view: View
    ) {

        navigateByCode(feedItem?.cardAction)
    }

    /**
     * The snackbar is shown just before the system location settings open over the fragment.
     */
    fun openLocationSettings() {

        appUtils.showSnackbarWithAnchor(
            requireActivity(),
            binding.linearBottom,
            resources.getString(R.string.er_loactionEnable),
            R.id.fab
        )
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    /**
     * Picks the consent text from preferences. A stored virtual address means re-registration, so
     * the verify-again header and message are used. Otherwise, a stored name gives no header and a
     * message built from the "dear" text, the first name and the consent text, where the name is
     * cut at its first space. With neither, header and message are both empty. The answer returns
     * through onConsentResult because the fragment is the dialog's listener.
     */
    fun showUpiRegistrationDialog() {

        val customerName = appUtils.getPrefString(hostActivity!!, "Customer Name")

        val customerVirtualAddress =
            appUtils.getPrefString(hostActivity!!, "CUSTOMERVIRTUALADDRESS")

        val (header, message) = when {

            !customerVirtualAddress.isNullOrEmpty() -> {
                val header =
                    resources.getString(R.string.verify_mobile_again)

                val message =
                    resources.getString(R.string.you_will_have_to_do_the_device_registration_again_please_confirm_to_continue)

                header to message
            }

            !customerName.isNullOrEmpty() -> {
                val customerName = customerName.split(" ", limit = 2)[0]
                val header =
                    ""

                val message =
                    resources.getString(R.string.dear) + customerName + resources.getString(
                        R.string.upi_register_consent_message
                    )

                header to message
            }

            else -> {
                val header = ""

                val message = ""

                header to message
            }
        }


        val dialog = UpiConsentDialog(
            hostActivity!!, header, message, this, "UpiHome"

        )
        dialog.show()
        dialog.window!!.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Starts the four dot-progress animations. onViewCreated calls it after initViews, and a
     * failure on one view silently skips the remaining ones.
     */
    private fun showShimmerLoading() {
        try {
            binding.dotProgress1.apply {
                visibility = View.VISIBLE
                startAnimation()
            }

            binding.dotProgress2.apply {
                visibility = View.VISIBLE
                startAnimation()
            }

            binding.dotProgress3.apply {
                visibility = View.VISIBLE
                startAnimation()
            }

            binding.insightCard.dotProgress.apply {
                visibility = View.VISIBLE
                startAnimation()
            }


        } catch (_: Exception) {
        }
    }

    /**
     * A null answer throws at !! and is logged like any other failure, and a refusal does nothing.
     * Accepting while online starts the registration screen through intentLauncher, whose callback
     * receives the outcome. Offline, a snackbar shows on the fragment view.
     */
    override fun onConsentResult(isAccepted: Boolean?) {
        try {
            if (isAccepted!!) {
                val context = fragmentContext
                if (context != null) {
                    if (appUtils.isNetworkAvailable(context)) {
                        intentLauncher.launch(
                            Screens.intent(fragmentContext!!, Screens.UPI_REGISTRATION_TRANSPARENT)
                        )
                        hostActivity!!.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                    } else {
                        appUtils.showSnackbarWithAnchor(
                            hostActivity!!,
                            view,
                            hostActivity!!.resources
                                .getString(R.string.please_check_your_internet_connection),
                            R.id.fab
                        )
                    }
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * INT05 (any case) opens the PRIVA_VIO_MAIN screen with the card's three additional
     * parameters. Every other code goes through navigateByCode.
     */
    override fun onNudgeClick(
        context: Context,
        feedItem: NudgeCard,
        view: View
    ) {
        if (feedItem?.cardAction.equals("INT05", ignoreCase = true)) {
            openActivityWithParams(
                Screens.PRIVA_VIO_MAIN,
                param1 = feedItem?.addItionalParam1,
                param2 = feedItem?.addItionalParam2,
                param3 = feedItem?.addItionalParam3
            )
        } else {
            navigateByCode(feedItem?.cardAction)
        }

    }

    /**
     * The UPI screens open only when both REGISTRATIONCAPTURED and UPIREGISTEREDNOT hold exactly
     * "1"; otherwise the consent dialog starts registration. When both hold "1", the
     * payment-listening and deep-link components are enabled first with DONT_KILL_APP, so the
     * running app is not killed, and a failure there is ignored. navigationTarget then picks the
     * screen. Example: navigationTarget 2 (from M16) passes through the camera check to the
     * scanner.
     */
    fun handleUpiNavigation() {
        try {
            val isUpiRegistered = appUtils.getPrefString(
                hostActivity!!,
                "UPIREGISTEREDNOT"
            )
            val isRegistrationCaptured = appUtils.getPrefString(
                hostActivity!!,
                "REGISTRATIONCAPTURED"
            )
            val isRegistered = "1"
            if (isRegistrationCaptured.equals(isRegistered) && isUpiRegistered.equals(isRegistered)) {
                val context: Context = requireActivity()
                try {
                    context.packageManager.apply {
                        setComponentEnabledSetting(
                            ComponentName(context.packageName, Screens.PAYMENT_LISTENING),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        setComponentEnabledSetting(
                            ComponentName(context.packageName, Screens.DEEPLINK),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                } catch (_: Exception) {
                }
                when (navigationTarget) {
                    2 -> {
                        checkCameraPermissionAndScan()
                    }

                    3 -> {
                        openScreen(Screens.UPI_HOME_PAGE)
                    }

                    4 -> {
                        openScreen(Screens.SEND_MONEY)
                    }

                    5 -> {
                        openScreen(Screens.CHECK_BALANCE_ENQUIRY)
                    }

                    else -> {}
                }
            } else {
                showUpiRegistrationDialog()
            }

        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Same balance-refresh flow as onCardClick, reached through the other adapter interface. It
     * differs in two places: the one-minute cleanup is handed to
     * ClearAnimationAndUnregisterReceiver through runWithTimeout, and the no-facility toast uses
     * appContext.
     */
    override fun onBankCardAction(context: Context, position: Int, card: BankCard, ivIdRefreshBankcard: ImageView) {
        selectedCardId = card!!.cardID
        bankName = card.bankName
        accountNumber = card.accountNumber
        cardColor = card.cardColor
        refreshIcon = ivIdRefreshBankcard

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
                val missedCallNumber = card.missingCallNo
                if (missedCallNumber?.isNotEmpty() == true) {
                    val refreshRotateAnimation = AnimationUtils.loadAnimation(
                        requireActivity(), R.anim.rotate_bank_balance_refesh_icon
                    )
                    ivIdRefreshBankcard.startAnimation(refreshRotateAnimation)
                    try {
                        ViewUtils.runWithTimeout(
                            ivIdRefreshBankcard, 60000L,
                            null, ClearAnimationAndUnregisterReceiver(
                                ivIdRefreshBankcard, this@HomeFragment
                            )
                        )
                    } catch (ex: Exception) {
                        TvamCustomerApplication.logError(ex)
                    }
                    dialMissedCall(missedCallNumber)
                } else {
                    Toast.makeText(
                        appContext,
                        "Sorry, your bank doesn't provide \"balance enquiry via missed call\" facility ",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (ex: Exception) {
                TvamCustomerApplication.logError(ex)
            }
        }
    }

    /**
     * Loads the loan-status and shop-registration pages once per HomeActivity flag. When
     * shouldReloadWebViews is set, both web views get JavaScript and DOM storage, and cookies
     * carrying the customer id (plus the name for the shop page) are set on their cookie URLs
     * before loadUrl, so the first request carries them. The flag is then cleared. onViewCreated
     * has normally run initViews by now, so customerId is filled; an empty id skips both page
     * loads.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if ((activity as HomeActivity).shouldReloadWebViews) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webViewClient = (PlainWebViewClient())
            if (!customerId.isNullOrEmpty()) {
                try {
                    val loanStatusUrl = hostActivity!!.resources.getString(R.string.tvamLoanPortalBaseUrl) +
                            resources.getString(R.string.business_loan_status)
                    val customerIdCookie = "customerid=$customerId;"
                    CookieManager.getInstance().setCookie(loanPortalCookieUrl, customerIdCookie)
                    CookieManager.getInstance().setCookie(loanPortalCookieUrl, "token=null;")
                    binding.webView.loadUrl(loanStatusUrl)
                } catch (ex: Exception) {
                    dataHelper.dialog?.dismiss()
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
        // appContext is set in onCreate, so a call before that throws at the !! in each branch.
        // FSHOP01, M02 and SM06 load through Glide directly; the other codes go through
        // ImageUtils.showImage.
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


    /**
     * Fills the host references before any view exists. The activity field, the base class's
     * hostActivity (which mActivity, mContext and fragmentContext read) and appContext all point
     * at the same activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.activity = requireActivity() as AppCompatActivity
        this.hostActivity = activity as AppCompatActivity?
        this.appContext = activity as Context
        setHasOptionsMenu(true)
    }

    /**
     * binding is lateinit, so every method that touches views needs this to have run first. The
     * root is inflated without being attached, and the container attaches it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShimmerLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Page 3 of the home screen: its feature cards. */
    fun setThirdData(data: DataX) {
        SetThirdDataContinuation(this, data)()
    }

    /** A question card's answer, as the question cards' buttons submit it. */
    fun submitQuestionAnswer(item: QuestionCard?, value: String, mainPosition: Int, type: Int) {
        onQuestionSubmitClick(item, value, mainPosition, type)
    }

    /**
     * A second entry point with the same effect as submitQuestionAnswer.
     */
    fun submitAnswer(item: QuestionCard?, value: String, mainPosition: Int, type: Int) {
        submitQuestionAnswer(item, value, mainPosition, type)
    }

    /** An SMS came in: a balance it reports goes on the bank card waiting for one. */
    suspend fun handleSmsReceived(body: String?, address: String?, date: Long) {
        processSmsForBalance(this, body, address, date)
    }

    /** A notification came in: the bell's count is read again. */
    suspend fun handleRegisterReceiverSuccess() {
        fetchNotificationCount(this)
    }



    /**
     * Handles the scanner library's result path. parseActivityResult returns null for request
     * codes that do not belong to the scanner, so other results pass through untouched. Content
     * whose URI scheme is upi (any case), or which starts with the fixed prefix checked here (any
     * case), opens the scan-and-pay screen with the raw content and Home as initiator. Anything
     * else, including empty content, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Catch result from the integrated barcode scanner
        val result =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            try {
                if (!result.contents.isNullOrEmpty()) {
                    val uri = Uri.parse(result.contents)
                    if ((uri != null && uri.scheme.equals(
                            "upi",
                            true
                        ))
                        || result.contents.startsWith(
                            "00020101021",
                            true
                        )
                    ) {
                        val scanIntent = Screens.intent(hostActivity!!, Screens.SCAN_PAY_TRANSACTION)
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

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var screenResultLauncher: ActivityResultLauncher<Intent>

    private val missedCallReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered, and a single catch covers
     * all the calls, so one failure skips the calls after it. smsReceiver is registered only after
     * a missed-call dial.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            hostActivity?.unregisterReceiver(notificationReceiver)
            requireActivity().unregisterReceiver(locationReceiver)
            requireActivity().unregisterReceiver(smsReceiver)
            if (isAwaitingMissedCall) {
                requireActivity().unregisterReceiver(missedCallReceiver)
                isAwaitingMissedCall = false
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Handles only code 0, the location request. Only grantResults[0] is checked, which is coarse
     * location in the order requestLocationPermissions uses. A grant fetches the last fix. A
     * denial with no rationale to show opens the settings dialog unless the activity is finishing;
     * a denial with a rationale shows a snackbar.
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            if (requestCode == locationPermissionRequestCode) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchLastLocation()
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (!requireActivity().isFinishing) {
                            showPermissionDeniedDialog()
                        }
                    } else {
                        appUtils.showSnackbarWithAnchor(
                            requireActivity(),
                            binding.parentLinearLayout,
                            resources.getString(R.string.permission_denied),
                            R.id.fab
                        )
                    }
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
    /**
     * Sets up the screen in a fixed order inside one try. findNavController throws when the view
     * is not inside a navigation host, and any throw skips every later step. Cached modules, quick
     * links and feature cards are read from Room in three independent background coroutines while
     * the observers are attached and the live request goes out, so cached and fresh data may
     * arrive in either order. The upload work uses KEEP, so work already pending or running is
     * kept and no second copy is queued.
     */
    @SuppressLint("MissingPermission", "FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            Navigation.findNavController(view)
            hideProgressBars()
            initViews()
            showShimmerLoading()
            AppDatabase.getInstance(hostActivity!!).apply {
                GlobalScope.launch {
                    TvamModuleLocalDataCoroutine(this@apply, this@HomeFragment).run()
                }
            }
            AppDatabase.getInstance(hostActivity!!).apply {
                GlobalScope.launch {
                    QuickLinkLocalDataCoroutine(this@apply, this@HomeFragment).run()
                }
            }
            AppDatabase.getInstance(hostActivity!!).apply {
                GlobalScope.launch {
                    FeatureCardLocalDataCoroutine(this@apply, this@HomeFragment).run()
                }
            }

            startViewModelCollectors()
            binding.parentLinearLayout.visibility = View.VISIBLE
            setupClickListeners()
            registerReceivers()
            // Fills lastLocation only when permission and a provider are already on; it never
            // prompts the user.
            fetchLocationSilently()
            // the UPI logs the payment screens kept in Room (the backend has not taken them yet) go up
            WorkManager.getInstance(requireContext()).enqueueUniqueWork("UploadTransactionWorkManager",
                ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(UploadTransactionWorkManager::class.java))
        } catch (ex: Exception) {

        }
    }

    /**
     * Offline, it shows a non-cancelable NoInternetDialog with the fragment as its listener and
     * sends nothing. Online, it builds one HomeRequest for page "Home" with the customer id, the
     * locale tag held in custRefId and a fresh random UUID as request id, so every call is a
     * distinct request. The three pages then arrive through the LiveData observed in
     * startViewModelCollectors.
     */
    fun callHomeApi() {
        if (!appUtils.isNetworkAvailable(hostActivity!!)) {
            val dialog: Dialog = NoInternetDialog(hostActivity, true, this)
            // setLayout below multiplies before dividing, so a 1080 px screen gives 1026 px.
            val window = dialog.window!!
            // Dialog spans 95% of the screen width
            window.setLayout(appUtils.getScreenWidth(hostActivity!!) * 95 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                val viewModel = homeViewModel
                val requestCustomerId = customerId!!
                val requestCustRefId = custRefId!!
                val requestor = Requestor("Android", "2.1.15")
                val requestId = UUID.randomUUID().toString()
                val request = HomeRequest("Home", requestCustomerId, 0, requestCustRefId, 1, requestor, requestId)
                viewModel.callHomeScreenParallelApi(request)
            }
        }
    }

    /**
     * With CAMERA granted the scanner opens at once. Otherwise only the permission is requested,
     * and cameraLauncher's callback receives the answer.
     */
    fun checkCameraPermissionAndScan() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openBarcodeScanner()
        } else {
            val permissions = arrayListOf(Manifest.permission.CAMERA)
            cameraLauncher.launch(permissions.toTypedArray())
        }
    }

    /**
     * Requires both coarse and fine location. A failure, such as a detached fragment, is logged
     * and counts as not granted.
     */
    fun hasLocationPermission(): Boolean {
        try {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
        return false
    }

    /**
     * Unlike fetchLocationSilently, a disabled provider here sends the user to location settings.
     * The fix comes from the fused client's last-known cache; a successful task may carry null
     * when nothing is cached, and lastLocation is then set to null.
     */
    private fun fetchLastLocation() {
        try {
            if (!hasLocationPermission()) return

            if (isLocationEnabled()) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
                fusedLocationClient.lastLocation
                    .addOnCompleteListener(requireActivity()) { task ->
                        if (task.isSuccessful) {
                            lastLocation = task.result
                        }
                    }

            } else {
                appUtils.showSnackbarWithAnchor(
                    requireActivity(), binding.parentLinearLayout, resources.getString(R.string.er_loactionEnable), R.id.fab
                )
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dataHelper.dialog?.dismiss()
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Reads the same last-known cache without prompting, and does nothing when permission or
     * providers are missing.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLocationSilently() {
        try {
            if (hasLocationPermission() && isLocationEnabled() && requireActivity() != null) {
                fusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity())
                fusedLocationClient.lastLocation
                    .addOnCompleteListener(requireActivity()) { task ->
                        if (task.isSuccessful) {
                            lastLocation = task.result
                        }
                    }
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    private fun startViewModelCollectors() {
        // These blocks start once the view lifecycle reaches CREATED and are cancelled with the
        // view.
        // Page 1 (quick links, bank cards), page 2 (modules, insight, question and nudge cards)
        // and page 3 (feature cards) of the home screen, each as it arrives.
        homeViewModel.homeScreenQuickLinksLiveData.observe(viewLifecycleOwner, HomeScreenObserver(this, false))
        homeViewModel.homeScreenTvamModulesLiveData.observe(viewLifecycleOwner, HomeFragmentObserver(this, 0))
        homeViewModel.homeScreenFeaturesLiveData.observe(viewLifecycleOwner, HomeObserver(this, 1))

        // This runs after the three collectors are launched so that they are already attached when
        // the three page loads deliver their results.
        callHomeApi()
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val addBankPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.entries.all { it.value }
        if (allGranted) {
            addBankAccountLauncher.launch(Screens.intent(requireContext(), Screens.ADD_BANK_ACCOUNT))
        }
    }

    /**
     * UPI opens only when IsUpiEnabled is "1" (any case) and IsUpiEnabledCustomerId matches the
     * current non-empty custRefID (any case); otherwise the coming-soon toast shows. A missing
     * READ_PHONE_STATE or SEND_SMS permission is requested, both together when both are missing,
     * through permissionLauncher. With both granted, handleUpiNavigation runs directly.
     */
    private fun requestUpiPermissions() {
        try {
            if (context != null) {
                val _isUpiEnabled = appUtils.getPrefString(requireContext(), "IsUpiEnabled")
                val _isUpiEnabledCustomerId =
                    appUtils.getPrefString(requireContext(), "IsUpiEnabledCustomerId")
                val _customerId = appUtils.getPrefString(requireContext(), "custRefID")
                if (_isUpiEnabled.equals("1", true) && !_customerId.isNullOrEmpty()
                    && _isUpiEnabledCustomerId.equals(_customerId, true)
                ) {
                    if (requireActivity() != null) {
                        val context = requireContext()
                        val writePermissionGranted = ContextCompat.checkSelfPermission(
                            context, Manifest.permission.SEND_SMS
                        ) == PackageManager.PERMISSION_GRANTED
                        val readPermissionGranted = ContextCompat.checkSelfPermission(
                            context, Manifest.permission.READ_PHONE_STATE
                        ) == PackageManager.PERMISSION_GRANTED

                        val permissionsToRequest = mutableListOf<String>()

                        if (!readPermissionGranted) {
                            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE)
                        }
                        if (!writePermissionGranted) {
                            permissionsToRequest.add(Manifest.permission.SEND_SMS)
                        }

                        if (permissionsToRequest.isNotEmpty()) {
                            permissionLauncher.launch(permissionsToRequest.toTypedArray())
                        } else {
                            handleUpiNavigation()
                        }
                    }
                } else {
                    showComingSoonToast()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Hides only the insight and question-card progress views. renderHomeScreen calls it whether
     * binding the insights succeeded or failed.
     */
    fun hideCardProgress() {
        try {
            hide(binding.insightCard.progressInsight)
            hide(binding.progressQsCard)
        } catch (ex: Exception) {

        }
    }

    /**
     * Only RECEIVE_SMS decides the path. When it is missing, it is requested together with any
     * missing READ_SMS or SEND_SMS, and addBankPermissionLauncher opens the screen if all are
     * granted. When it is granted, the add-bank screen opens without checking the other two.
     */
    @SuppressLint("MissingPermission")
    fun checkSmsPermissionAndAddBank() {
        if (hostActivity!!.checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            val permissions = mutableListOf(Manifest.permission.RECEIVE_SMS)
            if (hostActivity!!.checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_SMS)
            }
            if (hostActivity!!.checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.SEND_SMS)
            }
            addBankPermissionLauncher.launch(permissions.toTypedArray())
        } else {
            addBankAccountLauncher.launch(Screens.intent(requireContext(), Screens.ADD_BANK_ACCOUNT))
        }
    }

    // Cards of the given type, with JLG loan cards placed before all others
    private fun getNudgeCardsByType(cardType: String?, cards: List<NudgeCard>?): ArrayList<NudgeCard> {
        // Each group keeps its input order. Example: [A other, B loan, C other, D loan] of the
        // wanted type gives [B, D, A, C]. Cards of other types are left out, and null or empty
        // input gives an empty list.
        val result = ArrayList<NudgeCard>()
        val loanCards = ArrayList<NudgeCard>()
        val otherCards = ArrayList<NudgeCard>()
        try {
            if (!cards.isNullOrEmpty()) {
                for (i in 0 until cards.size) {
                    if (cardType.equals(cards[i].cardType, true)) {
                        val templateCode = cards[i].templateCode
                        if (!templateCode.isNullOrEmpty()
                            && "JLGLOANCARD".equals(cards[i].templateCode, true)
                        ) {
                            loanCards.add(cards[i])
                        } else {
                            otherCards.add(cards[i])
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (loanCards.isNotEmpty()) {
                result.addAll(loanCards)
            }
            if (otherCards.isNotEmpty()) {
                result.addAll(otherCards)
            }
        } catch (e: Exception) {
        }
        return result
    }

    companion object {
        const val requestCode = 0

        /**
         * Ignores empty bodies and bodies containing no balanceKeywords entry. A match hands
         * sender, body and timestamp to parseBalanceSms on the IO dispatcher and suspends until it
         * finishes. Failures are logged and printed, never thrown to the caller. Example: a body
         * with "Avl bal:INR 1,000" matches and is parsed, while "balance low" matches nothing and
         * is dropped.
         */
        suspend  fun processSmsForBalance(fragment: HomeFragment,message: String?, sender: String?, timeStampMillis: Long?) {
            try {
                if (message.isNullOrEmpty()) return

                val containsBalanceKeyword = fragment.balanceKeywords.any { keyword -> message.contains(keyword) }

                if (containsBalanceKeyword) {
                    var bankCard: BankCard? = null

                    val job = CoroutineScope(Dispatchers.IO).async {
                        bankCard = parseBalanceSms(fragment, sender, message, timeStampMillis)
                    }
                    job.await() // wait for coroutine to finish
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
                e.printStackTrace()
            }
        }

       /**
        * custRefID!! throws when the preference is missing. The LiveData is observed with the
        * activity as owner, so the observer stays active as long as the activity does, beyond the
        * fragment's view.
        */
       suspend fun fetchNotificationCount(fragment: HomeFragment) {
            val customerId = fragment.preferences.getString(fragment.context, "custRefID")
            val clientDetails = ClientDetails("Android", "2.1.15")
            val notificationRequest = GetNotificationCountRequest(clientDetails, customerId!!)
            with(fragment.homeViewModel) {
                getNotificationCountResponse(notificationRequest).observe(fragment.requireActivity(), NotificationCountObserver(fragment))
            }
        }

        /** Page 2 of the home screen, once it has arrived: its cards, then its modules. */
        @JvmStatic
        fun showHomeData(fragment: HomeFragment) {
            renderHomeScreen(fragment)
            // The second-data step runs only when page 2 carries data; by this point
            // renderHomeScreen has already drawn the cards or returned early.
            val data = fragment.homeViewModel.homeScreenPage2?.data?.data ?: return
            SetSecondDataContinuation(fragment, data)()
        }

       /**
        * Draws page 2's insight and question cards and hands the nudge cards to renderNudgeCards.
        * It needs isHomeDataLoaded and a successful page with data; otherwise the screen keeps
        * what it already shows. The insight and question sections are hidden when their lists are
        * null or empty.
        */
       fun renderHomeScreen(fragment: HomeFragment) {
            if (!fragment.isHomeDataLoaded) {
                return
            }

            val homeScreen = fragment.homeViewModel.homeScreenPage2?.data

            if (homeScreen != null && homeScreen.success) {

                    val dataX = homeScreen.data

                    if (dataX != null) {
                        // Bind Insight Cards
                        if (!dataX.inSightCards.isNullOrEmpty()) {
                            fragment.binding.insightCard.parentInsightsItem.visibility = View.VISIBLE
                            try {
                                if (dataX.inSightCards.isNotEmpty()) {
                                    fragment.insightCards = dataX.inSightCards.toMutableList()
                                    bindInsightCards(fragment,fragment.binding, fragment.insightCards)
                                } else {
                                    fragment.binding.insightCard.parentInsightsItem.visibility = View.GONE
                                }
                                fragment.hideCardProgress()
                            } catch (e: Exception) {
                                fragment.hideCardProgress()
                                e.printStackTrace()
                            }
                        } else {
                            fragment.binding.insightCard.parentInsightsItem.visibility = View.GONE
                        }

                        // Question Cards Section
                        if (!dataX.questionCards.isNullOrEmpty()) {
                            fragment.binding.includeQuestionCard.questionCardCl.visibility = View.VISIBLE
                            setupQuestionCardSection(fragment,dataX)
                        } else {
                            fragment.binding.includeQuestionCard.questionCardCl.visibility = View.GONE
                        }
                        // renderNudgeCards runs in a main-thread coroutine that is not awaited, so
                        // it completes after this function returns; its own catch handles its
                        // failures.
                        CoroutineScope(Dispatchers.Main).async { renderNudgeCards(fragment,dataX) }
                    }
            }
        }


       /**
        * Each render attaches a new QuestionCardAdapter in place of the previous one, then clears
        * its list and refills it from dataX before notifying the change.
        */
       private fun setupQuestionCardSection(fragment: HomeFragment, dataX: DataX) {
            if (!dataX.questionCards.isNullOrEmpty()) {
                fragment.binding.includeQuestionCard.questionCardCl.visibility = View.VISIBLE
                fragment.qAdapter = QuestionCardAdapter(fragment).apply {
                    val mutableList = fragment.binding.includeQuestionCard.questionRecycler
                    mutableList.adapter = this
                    mutableList.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                }
                // Populate adapter with questionCards
                fragment.qAdapter.questionCards.clear()
                fragment.qAdapter.questionCards.addAll(dataX.questionCards)
                fragment.qAdapter.notifyDataSetChanged()
            } else {
                fragment.binding.includeQuestionCard.questionCardCl.visibility = View.GONE
            }
        }


        @JvmStatic
         fun renderNudgeCards(fragment: HomeFragment,dataX: DataX) {
            try {
                val nudgeList = fragment.filterNudgeCards("ScrollableCard", dataX.nudgeCards)
                if (nudgeList.isNotEmpty()) {
                    fragment.binding.nudgeCard.clNudgeparent.visibility = View.VISIBLE
                    val pager = fragment.binding.nudgeCard.nudgeViewPager

                    val adapter = NudgeCardPagerAdapter(fragment.hostActivity!!, nudgeList, fragment)
                    pager.adapter = adapter
                    pager.startAutoScroll(5000)
                    pager.setInterval(5000)
                    pager.setCycle(true)
                    pager.setStopScrollWhenTouch(true)

                    // Setup DrawableIndicator
                    val indicatorPadding = fragment.resources.getDimensionPixelOffset(R.dimen.dp_8)
                    val selectedWidth = fragment.resources.getDimensionPixelOffset(R.dimen.dp_20)
                    val indicator = fragment.binding.nudgeCard.nudgeIndicator
                    indicator.setSpacing(indicator.resources.getDimensionPixelOffset(R.dimen.dp_10))
                    indicator.setBitmaps(R.drawable.indicator_inactive, R.drawable.indicator_active)
                    indicator.setSizes(indicatorPadding, indicatorPadding, selectedWidth, indicatorPadding)
                    indicator.setupWithViewPager(fragment.binding.nudgeCard.nudgeViewPager)

                    fragment.binding.nudgeCard.nudgeViewPager.clipToPadding = false
                    fragment.binding.nudgeCard.nudgeViewPager.setPadding(0, 0, 0, 0)
                    pager.setPageMargin(40)
                } else {
                    fragment.binding.nudgeCard.clNudgeparent.visibility = View.GONE
                }
                if (!dataX.nudgePopUpCards.isNullOrEmpty()) {
                    fragment.nudgePopupList=fragment.getNudgeCardsByType("PopUpCard", dataX.nudgePopUpCards)

                    if (fragment.nudgePopupList.isNotEmpty()) {
                        fragment.showNextNudgeCard()
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

         /**
          * Clears linearTop, then posts one TvamModuleTask per module. runOnUiThread runs at once
          * on the main thread and queues in order from any other thread, so the clear always
          * precedes the modules, and the modules keep list order. A null or empty list leaves the
          * old sections in place.
          */
         fun showTvamModules(fragment: HomeFragment,tvam: List<TvamModule>?,ch:Boolean) {
            if (!tvam.isNullOrEmpty()) {
                // The sections of an earlier load leave the screen before the modules come in again.
                fragment.hostActivity?.runOnUiThread { fragment.binding.linearTop.removeAllViews() }
                tvam.forEach {  tvamCard: TvamModule ->
                    try {
                        fragment.hostActivity?.runOnUiThread(TvamModuleTask(tvamCard, fragment))
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
            }
        }


        @JvmStatic
        fun showBankCards(fragment: HomeFragment,bankCardsList: List<QuickLink>?,ch:Boolean) {
            if (!bankCardsList.isNullOrEmpty()) {
                fragment.hostActivity?.runOnUiThread(QuickLinksTask(bankCardsList, fragment))
            }
        }




         /**
          * Despite the name, it renders feature cards through one FeatureCardsTask on the main
          * thread. A null or empty list does nothing.
          */
         fun showInsightCards(fragment: HomeFragment,insightCards: List<Feature>?,ch: Boolean) {
            if (!insightCards.isNullOrEmpty()) {
                fragment.hostActivity?.runOnUiThread(FeatureCardsTask(fragment, insightCards))
            }
        }

        @JvmStatic
        fun loadFeatureSection(fragment: HomeFragment) {
            if (!fragment.isActive) {
                return
            }
            val response: HomeScreenResponse? = fragment.homeViewModel.homeScreenPage3?.data
            if (response?.success == true) {
                val data = response.data
                if (data != null) {
                    val serviceCategories = data.features
                    if (!serviceCategories.isNullOrEmpty()) {
                        CoroutineScope(Dispatchers.Main).launch { fragment.setThirdData(data) }
                    }
                }
            }
        }
    }
}
