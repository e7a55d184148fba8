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
import androidx.activity.c_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BankCardAdapter
import adapter.NudgeCardPagerAdapter
import app.binding.ShimmerLoadingBinding
import app.home2.InsightsPagerAdapter
import cards.NudgeCardAdapter
import app.home2.QuestionCardAdapter
import app.dispatch.DispatchTask
import app.dispatch.DispatchTask2
import app.ui2.HomeActivityResultCallback
import app.ui2.HomeFragmentBase
import home.HomeLauncherResultCallback
import app.ui2.HomeResultCallback
import home.parseBalanceSms
import insight.InsightActions
import items.ItemAdapter
import app.observers.ScreenResultObserver
import util.ViewHelper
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
import com.wellevo.tvamapp.shimmer.ShimmerFrameLayout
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

class HomeFragment : HomeFragmentBase(), NudgeCardAdapter.NudgeCardListener, NudgeCardPagerAdapter.NudgeClickListener, InsightsPagerAdapter.InsightActionListener, ItemAdapter.ItemClickListener, InsightActions.InsightClickListener, BankCardAdapter.BankCardListener {

    interface BankCardCallback {
        fun onResult(bankCard: BankCard)
    }

    var bankCardAdapter: InsightsPagerAdapter?=null
    var viewHelper: ViewHelper? = null
    var customerId: String? = null
    var customerName: String?=null
    var loanPortalCookieUrl: String? = null
    var shopAccountingCookieUrl: String? = null
    var fusedLocationClient: FusedLocationProviderClient? = null
    var isAwaitingMissedCall: Boolean = false
    var searchJob: Job? = null
    var isDialogShowing = false
    var cardId: String? = null
    var imageView: ImageView? = null
    var isDataLoaded: Boolean = false
    var firstShimmer: ShimmerFrameLayout? = null
    var secondShimmer: ShimmerFrameLayout? = null
    var thirdShimmer: ShimmerFrameLayout? = null
    var fourthShimmer: ShimmerFrameLayout? = null
    var isHomeDataLoaded: Boolean = false
    var isLoading: Boolean = false
    var recyclerView: RecyclerView? = null
    var constraintLayout: ConstraintLayout? = null
    var bankCardAdapter2: BankCardAdapter?=null
    var lastLocation: Location? = null
    lateinit var qAdapter: QuestionCardAdapter
    lateinit var binding: ShimmerLoadingBinding
    var insightCards: List<InSightCard> = mutableListOf()
    var searchQuery: String = ""
    var simInfoList: ArrayList<GetSimInfoDetails> = arrayListOf()
    val locationPermissionRequestCode = 42
    val homeViewModel by viewModels<HomeActivityViewModel>()
    var customerAccounts: ArrayList<CustomerAccounts> = arrayListOf()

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
    var nudgePopupList: ArrayList<NudgeCard> = arrayListOf()
    var navigationTarget: Int = -1
    var selectedCardId = ""
    var bankName = ""
    var accountNumber = ""
    var accountId = ""

    val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Only provider-change broadcasts matter, and the location is refreshed only when
            // location has just become available.
            if (intent.action!! == LocationManager.PROVIDERS_CHANGED_ACTION) {
                if (isLocationEnabled()) {
                    fetchLastLocation()
                }
            }
        }
    }


    val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // One SMS broadcast may carry several message parts. Each part is checked on its own.
            if (intent.action!! == Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {
                val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
                for (smsMessage in messages) {
                    // Each message gets its own coroutine, so a slow parse of one does not hold up
                    // the others or the receiver.
                    GlobalScope.launch {
                        processSmsForBalance(this@HomeFragment, smsMessage.messageBody, smsMessage.originatingAddress, smsMessage.timestampMillis)
                    }
                }
            }
        }
    }

    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * every launcher here is a property initializer or sits in init.
     */
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),HomeResultCallback(this,0))

    val insightCardCallback = object : LocationCallback() {
        @SuppressLint("SetTextI18n")
        override fun onLocationResult(locationResult: LocationResult) {
            try {
                // Only the latest fix is kept. Earlier locations in the same result are dropped.
                lastLocation = locationResult.lastLocation
            }catch (e: Exception){
                TvamCustomerApplication.logException(e)
            }
        }
    }

    /**
     * The launcher this returns is not stored, so nothing in this class can launch it. The
     * registration still happens at construction time.
     */
    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),HomeActivityResultCallback(this,0))
    }

    var intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),HomeLauncherResultCallback(this,0))

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),HomeResultCallback(this,1)
    )

    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),HomeActivityResultCallback(this,1))

    var barcodeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),HomeLauncherResultCallback(this,1))

    var addBankAccountLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),HomeResultCallback(this,2))

    companion object {
        const val requestCode = 0

        // Null or empty bodies return at once. A message qualifies if any keyword appears in it as
        // a case-sensitive substring. For example, "Avl bal:INR 500" matches. Broad markers such
        // as "Rs" or "₹" admit most messages that mention an amount.
        suspend  fun processSmsForBalance(fragment: HomeFragment,message: String?, sender: String?, timeStampMillis: Long?) {
            try {
                if (message.isNullOrEmpty()) return

                val containsBalanceKeyword = fragment.balanceKeywords.any { keyword -> message.contains(keyword) }

                if (containsBalanceKeyword) {
                    var bankCard: BankCard? = null

                    // Parsing runs on the IO dispatcher, and the caller suspends until it ends.
                    // Awaiting the result rethrows any parse exception, so the catch below logs
                    // it.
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

       suspend fun fetchNotificationCount(fragment: HomeFragment) {
            // The stored "custRefID" is required. If it is missing, the non-null assertion below
            // throws.
            val customerId = fragment.preferences.getString(fragment.context, "custRefID")
            val clientDetails = ClientDetails("Android", "2.1.15")
            val notificationRequest = GetNotificationCountRequest(clientDetails, customerId!!)
            with(fragment.getViewModel()) {
                // The observer is tied to the activity's lifecycle, not the fragment's, so it
                // keeps receiving while the activity is alive.
                getNotificationCountResponse(notificationRequest).observe(fragment.requireActivity(), ScreenResultObserver(fragment,9))
            }
        }

       fun renderHomeScreen(fragment: HomeFragment) {
            // Nothing renders until the home data has loaded, and then only if the response
            // reports success.
            if (!fragment.isHomeDataLoaded) {
                return
            }

            val homeScreen = fragment.getViewModel().homeScreenPage2?.data

            if (homeScreen != null && homeScreen.success) {

                    val dataX = homeScreen.data

                    if (dataX != null) {
                        // Bind Insight Cards
                        if (!dataX.inSightCards.isNullOrEmpty()) {
                            fragment.binding.insightCard.parentInsightsItem.visibility = View.VISIBLE
                            try {
                                if (dataX.inSightCards.isNotEmpty()) {
                                    // This replaces the held list with a fresh copy of the
                                    // response's cards.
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
                        // Nudge cards are started on the main dispatcher without waiting. This
                        // method returns before they are bound.
                        CoroutineScope(Dispatchers.Main).async { renderNudgeCards(fragment,dataX) }
                    }
            }
        }


       private fun setupQuestionCardSection(fragment: HomeFragment, dataX: DataX) {
            if (!dataX.questionCards.isNullOrEmpty()) {
                fragment.binding.includeQuestionCard.questionCardCl.visibility = View.VISIBLE
                // Each call builds and attaches a new adapter and horizontal layout manager,
                // replacing any earlier one.
                fragment.qAdapter = QuestionCardAdapter(fragment).apply {
                    val mutableList = fragment.binding.includeQuestionCard.questionRecycler
                    mutableList.adapter = this
                    mutableList.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                }
                // Populate adapter with questionCards
                fragment.qAdapter.questionList.clear()
                fragment.qAdapter.questionList.addAll(dataX.questionCards)
                fragment.qAdapter.notifyDataSetChanged()
            } else {
                fragment.binding.includeQuestionCard.questionCardCl.visibility = View.GONE
            }
        }


         fun renderNudgeCards(fragment: HomeFragment,dataX: DataX) {
            try {
                // Only nudges of type "ScrollableCard" go into the pager. If none remain, the
                // whole nudge section is hidden.
                val nudgeList = fragment.filterNudgeCards("ScrollableCard", dataX.nudgeCards)
                if (nudgeList.isNotEmpty()) {
                    fragment.binding.nudgeCard.clNudgeparent.visibility = View.VISIBLE
                    val pager = fragment.binding.nudgeCard.nudgeViewPager

                    val adapter = NudgeCardPagerAdapter(fragment.hostActivity, nudgeList, fragment)
                    pager.adapter = adapter
                    // The pager advances every 5000 ms, wraps from the last page to the first, and
                    // stops auto-scrolling once the user touches it.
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
                    // Inactive dots are dp_8 square. The active dot keeps dp_8 height but is
                    // widened to dp_20.
                    indicator.setSizes(indicatorPadding, indicatorPadding, selectedWidth, indicatorPadding)
                    indicator.setupWithViewPager(fragment.binding.nudgeCard.nudgeViewPager)

                    fragment.binding.nudgeCard.nudgeViewPager.clipToPadding = false
                    fragment.binding.nudgeCard.nudgeViewPager.setPadding(0, 0, 0, 0)
                    pager.setPageMargin(40)
                } else {
                    fragment.binding.nudgeCard.clNudgeparent.visibility = View.GONE
                }
                // Pop-up nudges are kept in nudgePopupList, and only the next one is shown here,
                // not all at once.
                if (!dataX.nudgePopUpCards.isNullOrEmpty()) {
                    fragment.nudgePopupList=fragment.filterNudgeCards2("PopUpCard", dataX.nudgePopUpCards)

                    if (fragment.nudgePopupList.isNotEmpty()) {
                        fragment.showNextNudgeCard()
                    }
                }
            }catch (e: Exception){
                // Failures here are only printed, not sent to logException, and they leave the
                // sections in whatever state they reached.
                e.printStackTrace()
            }
        }

         // Nothing is posted when the list is null or empty or when hostActivity is null. The
         // first task is posted once, ahead of all the per-module tasks, so it runs before them on
         // the UI thread.
         fun showTvamModules(fragment: HomeFragment,tvam: List<TvamModule>?,ch:Boolean) {
            if (!tvam.isNullOrEmpty()) {
                fragment.hostActivity?.runOnUiThread(c_2(fragment,7))
                tvam.forEach {  tvamCard: TvamModule ->
                    try {
                        // Each module is posted separately, so an exception for one is logged and
                        // the loop continues with the rest.
                        fragment.hostActivity?.runOnUiThread(DispatchTask(tvamCard, fragment,9))
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
            }
        }


        fun showBankCards(fragment: HomeFragment,bankCardsList: List<BankCard>?,ch:Boolean) {
            if (!bankCardsList.isNullOrEmpty()) {
                // The whole list goes to a single UI-thread task rather than one task per card.
                fragment.hostActivity?.runOnUiThread(DispatchTask(bankCardsList, fragment,8))
            }
        }




         fun showInsightCards(fragment: HomeFragment,insightCards: List<InSightCard>?,ch: Boolean) {
            if (!insightCards.isNullOrEmpty()) {
                fragment.hostActivity?.runOnUiThread(DispatchTask2(fragment,insightCards,7))
            }
        }
    }
}
