/*
 * Shows the customer's card dashboard: a RecyclerView of cards plus several ViewPager carousels,
 * each with its own row of slider dots, behind a shimmer placeholder until data arrives.
 * onCreateView inflates the binding, registers a download-complete receiver, caches views in
 * bindViews and calls loadMyLifeData, which runs GetCardsCoroutine with this fragment. The card
 * lists, pagers and setup methods are public, and the fragment itself is handed to helper classes
 * such as GetCardsCoroutine, CardDetailsPageLoader and CardActionCallback. Adapter clicks come
 * back through the listener interfaces, and most card actions end in requestCardAction, an
 * asynchronous card-action call. Insurance policies are downloaded with DownloadManager after a
 * storage permission check. The binding and receiver exist only between onCreateView and
 * onDestroyView.
 */
package com.wellevo.tvamapp.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.ShowCardDescriptionDetailsActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import app.home.Screens
import com.wellevo.tvamapp.model.response.cardDetailsResponse.LoanData
import com.wellevo.tvamapp.model.request.CardActionRequest
import com.wellevo.tvamapp.model.request.Requestor
import com.wellevo.tvamapp.model.response.CardResponseDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.BankEmiCardDetailsResponseData
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponsePaymentsCardData
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponsesLoanCardData
import com.wellevo.tvamapp.model.response.cardDetailsResponse.InsuranceCards
import com.wellevo.tvamapp.model.response.cardDetailsResponse.PrivaVioCardsResponseData
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import app.ui.SchemeCardPagerAdapter
import app.ui.BillCardPagerAdapter
import app.ui.BusinessLoanPagerAdapter
import app.ui.CardListAdapter
import app.ui.EmiCardPagerAdapter
import app.ui.PaymentCardPagerAdapter
import app.ui.InsuranceCardPagerAdapter
import app.ui.PrivaVioCardPagerAdapter
import app.ui.LoanCardPagerAdapter
import bundles.LoanItemClickHandler
import bundles.CardDetailsPageLoader
import bundles.GetCardsCoroutine
import bundles.PolicyDownloadCoroutine
import bundles.CreatePaymentRefRecordCoroutine
import bundles.CardActionCallback
import bundles.ShimmerListFragment
import app.callback2.ApiService
import app.binding.FragmentMyLifeNewBinding
import dialog.SchemeDetailsDialog
import network.ApiClientBuilder
import app.util.AppUtils
import app.ui3.toLocaleTag
import app.util.ViewUtils
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements every adapter listener interface so that each adapter can be given this fragment and
 * report clicks straight back to it.
 */
class MyLifeFragmentNew : ShimmerListFragment(), CardListAdapter.CardActionListener,
    SchemeCardPagerAdapter.CardActionListener, EmiCardPagerAdapter.EmiCardListener,
    BillCardPagerAdapter.BillCardClickListener, PaymentCardPagerAdapter.PaymentCardClickListener,
    LoanCardPagerAdapter.LoanCardActionListener, InsuranceCardPagerAdapter.CardActionListener,
    PrivaVioCardPagerAdapter.OnLoanCardClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; many methods use binding!!, so calling
     * them outside that window throws a NullPointerException.
     */
    @JvmField var binding: FragmentMyLifeNewBinding? = null
    /**
     * Set in onCreate from the host activity and used throughout as the context for dialogs,
     * toasts, permission checks and activity starts.
     */
    var appCompatActivity: AppCompatActivity? = null
    var fragmentContext: Context? = null
    /**
     * Aliases for utils and dataHelper, which are not declared in this class, so the rest of the
     * code can refer to them by these names.
     */
    val appUtils get() = utils
    val progressDialogHelper get() = dataHelper

    /**
     * Section containers, all hidden in bindViews until data arrives; like the pagers and dot rows
     * below, they are cached from the binding there.
     */
    var cardConstLayout: ConstraintLayout? = null
    var bankBalCardConstLayout: ConstraintLayout? = null
    var healthCardConstLayout: ConstraintLayout? = null
    var emiCardConstLayout: ConstraintLayout? = null
    var utilityBillCardConstLayout: ConstraintLayout? = null
    var loanCardConstLayout: ConstraintLayout? = null
    var myInsuranceCardConstLayout: ConstraintLayout? = null
    var notAppliedAnySchemesTv: TextView? = null

    var bankBalCardViewPager: ViewPager? = null
    var healthCardViewPager: ViewPager? = null
    var loanCardViewPager: ViewPager? = null
    var emiCardViewPager: ViewPager? = null
    var myInsuranceCardViewPager: ViewPager? = null
    var utilityBillCardViewPager: ViewPager? = null
    var privaVioCardViewPagerActive: ViewPager? = null
    var privaVioCardViewPagerInActive: ViewPager? = null

    /**
     * Pager adapters that also hold each carousel's dots array, dotsCount and context, which the
     * page-change listeners in bindViews read and restyle.
     */
    var bankBalDotsHelper: SchemeCardPagerAdapter? = null
    var emiDotsHelper: EmiCardPagerAdapter? = null
    var healthDotsHelper: BillCardPagerAdapter? = null
    var loanDotsHelper: PaymentCardPagerAdapter? = null
    /**
     * Shared by both privaVio pagers; setupLoanDots replaces it each time it is called, whichever
     * pager it is given.
     */
    private var privaVioCardAdapter: PrivaVioCardPagerAdapter? = null
    var utilityDotsHelper: LoanCardPagerAdapter? = null
    private var insuranceCardAdapter: InsuranceCardPagerAdapter? = null

    /**
     * Dot rows shown under each carousel; the setup methods clear and refill them to match their
     * adapter's page count.
     */
    var sliderDotsBankBalCard: LinearLayout? = null
    var sliderDotsutilityBillCard: LinearLayout? = null
    var sliderDotsLoanCard: LinearLayout? = null
    private var sliderDotsMyInsuranceCard: LinearLayout? = null
    private var sliderDotsPrivaVioCard: LinearLayout? = null
    var sliderDotsEMICard: LinearLayout? = null
    var sliderDotsHealthCard: LinearLayout? = null

    /**
     * Shows cardDetailsList; setupCardRecyclerView gives it a new CardListAdapter each time it
     * runs.
     */
    private var cardRecyclerView: RecyclerView? = null

    /**
     * Views that belong to the host activity, not to this fragment's layout; bindViews finds them
     * by id through appCompatActivity.
     */
    private var notificationIv: ImageView? = null
    private var backgroundTv: TextView? = null
    private var appBarLayout: AppBarLayout? = null
    private var bottomNavigationViewLayout: ConstraintLayout? = null

    var language: String? = null
    /**
     * Set by setupCardRecyclerView; onActivityResult and loadMoreCoroutine notify it after
     * cardDetailsList changes.
     */
    private var cardAdapter: CardListAdapter? = null
    val adapter get() = cardAdapter

    /**
     * Id returned by DownloadManager.enqueue for the latest policy download. The receiver compares
     * each broadcast against it, so only the most recent download started here produces the
     * snackbar.
     */
    private var downloadId: Long = 0
    /**
     * Set in onCardAction before any permission prompt, so the download started later from
     * onRequestPermissionsResult uses the same URL. The receiver reads it with !! as well.
     */
    var policyPdfUrl: String? = ""
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult acts only on
     * results carrying this value.
     */
    val requestStoragePermission = 10

    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    /**
     * Assigned once in init, so the same receiver object is registered with each new view and
     * unregistered in onDestroyView.
     */
    private val downloadCompleteReceiver: BroadcastReceiver

    /**
     * onActivityResult reloads all data for this code and removes one card for requestCardDetails
     * (1), which onShareClicked uses.
     */
    val requestCardAction = 101
    private val requestCardDetails = 1
    var pageLimit = 20

    /**
     * Public lists for the loaders to fill. cardDetailsList is also sent to the details screen, so
     * a position returned from that screen indexes this list.
     */
    var cardDetailsList = ArrayList<CardDetailsResponseCardData>()
    var loanCardsList = ArrayList<CardDetailsResponsesLoanCardData>()
    var insuranceCardsList = ArrayList<InsuranceCards>()
    var paymentCardsList = ArrayList<CardDetailsResponsePaymentsCardData>()
    var bankEmiCardsList = ArrayList<BankEmiCardDetailsResponseData>()
    var emiCardsList = ArrayList<BankEmiCardDetailsResponseData>()
    var healthCardsList = ArrayList<BankEmiCardDetailsResponseData>()
    var privaVioCardsList = ArrayList<PrivaVioCardsResponseData>()

    companion object {
        // Used as the first index of grantResults and as the default position read from a result
        // intent.
        const val DEFAULT_INDEX = 0
    }

    /**
     * Builds the refresh listener and the download receiver once per fragment instance, before any
     * view exists.
     */
    init {
        onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            loadMyLifeData()
        }

        downloadCompleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only download-complete broadcasts whose package matches the app's are handled;
                // every other broadcast is ignored.
                if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE
                    && intent.getPackage() == "com.wellevo.tvamapp") {
                    // Yields -1 when the broadcast carries no download id.
                    val downloadedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    // Matches only the download this fragment enqueued last, so broadcasts for
                    // earlier or unrelated downloads are ignored.
                    if (downloadId == downloadedId) {
                        val hostActivity = appCompatActivity
                        // The View action opens the policy URL itself with ACTION_VIEW, not the
                        // file saved in Downloads.
                        val url = policyPdfUrl!!
                        val root = binding?.root
                        val message = appCompatActivity?.getString(R.string.policy_downloaded)
                        try {
                            // No snackbar is shown once the view is gone (the binding is null) or
                            // when the message cannot be read.
                            if (root != null && !message.isNullOrEmpty()) {
                                val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                                snackbar.setAction(hostActivity!!.resources.getString(R.string.view)) {
                                    hostActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }
                                snackbar.setBackgroundTint(ContextCompat.getColor(hostActivity, R.color.colorPrimaryDark))
                                snackbar.setActionTextColor(ContextCompat.getColor(hostActivity, R.color.white))
                                snackbar.show()
                            }
                        } catch (e: Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Caches the host activity before any view is created. The cast to Context throws if the
     * fragment is not attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appCompatActivity = activity as AppCompatActivity?
        fragmentContext = activity as Context
        appCompatActivity!!.supportFragmentManager
    }

    /**
     * Steps run in order: inflate the binding, register the receiver, cache views (bindViews needs
     * the binding), show the host chrome, hook refresh, start the load, then set the language.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMyLifeNewBinding.inflate(inflater, container, false)
        // rootView is not declared in this class; it is the value returned at the end, even when
        // setup below fails.
        rootView = binding!!.root
        // Registered on the activity with each new view and unregistered in onDestroyView.
        appCompatActivity?.registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        // Any failure during view setup is logged, and the view is still returned in whatever
        // state it reached.
        try {
            bindViews()
            try {
                // The HomeActivity cast sits in its own try, so a failed cast or toolbar update is
                // logged and the rest of the setup continues.
                if (activity != null) {
                    (activity as HomeActivity?)?.updateToolbar()
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
            appBarLayout!!.visibility = View.VISIBLE
            backgroundTv?.visibility = View.GONE
            bottomNavigationViewLayout?.visibility = View.VISIBLE
            // The refresh indicator is cleared right after loadMyLifeData, because that call only
            // launches a coroutine; the shimmer shows progress instead.
            binding!!.myLifeSwipeRefreshLayout.setOnRefreshListener {
                loadMyLifeData()
                binding!!.myLifeSwipeRefreshLayout.isRefreshing = false
            }
            loadMyLifeData()
            // requestCardAction sends this value and throws, caught there, while it is still null.
            // This line sets it, from the stored language, after the load has been launched.
            language = (appUtils.getPreference(appCompatActivity, "Language") ?: "").toLocaleTag()
        } catch (ex: Exception) {
            val Ex = ex.toString()
            TvamCustomerApplication.logException(ex)
        }
        return rootView
    }

    /**
     * The binding is cleared before unregistering. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, and that exception is
     * swallowed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            notificationIv?.visibility = View.VISIBLE
            binding = null
            appCompatActivity?.unregisterReceiver(downloadCompleteReceiver)
        } catch (e: java.lang.Exception) {
        }
        // Dismissed after teardown so that a progress dialog does not outlive the view that opened
        // it.
        dismissProgressDialog()
    }

    /**
     * Restarts the shimmer animation on each resume. Any exception, such as the layout not yet
     * being bound, is ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            shimmerLayout!!.startShimmer()
        } catch (_: Exception) {}
    }

    /**
     * The shimmer is stopped before super.onPause, and any exception is ignored.
     */
    override fun onPause() {
        try {
            shimmerLayout?.stopShimmer()
        } catch (_: Exception) {}
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            Navigation.findNavController(view)
        } catch (_: Exception) {
        }
    }

    /**
     * Both branches are entered only when the started activity returned RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == requestCardAction && resultCode == Activity.RESULT_OK) {
            val position = intent!!.getIntExtra("position", 0)
            val removePaymentCardId = intent.getStringExtra("removePaymentCard")
            // Posting to the swipe layout runs the reload on the UI thread after the current
            // frame, with the view attached again.
            binding!!.myLifeSwipeRefreshLayout.post {
                loadMyLifeData()
            }
        } else if (requestCode == requestCardDetails && resultCode == Activity.RESULT_OK) {
            val cardDetailsResponseCardData: CardDetailsResponseCardData =
                intent?.getSerializableExtra("card") as CardDetailsResponseCardData
            val position = intent!!.getIntExtra("position", DEFAULT_INDEX)
            val flag = intent.getBooleanExtra("flag", false)
            // Example: with 5 cards and position 2, item 2 is removed and items now at 2 to 4
            // (count 5-1-2+1 = 3) are rebound. A position of 5 or more changes nothing.
            if (!flag && cardDetailsList.size > position) {
                cardDetailsList.removeAt(position)
                cardAdapter!!.notifyItemRemoved(position)
                cardAdapter!!.notifyItemRangeChanged(position, cardDetailsList.size - position)
                dismissProgressDialog()
            }
        }
    }

    /**
     * Handles the storage prompt started from onCardAction or from the rationale branch. It has
     * three outcomes: granted, ask again, or send the user to settings.
     */
    @RequiresApi(23)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // A request that was interrupted arrives with empty arrays and is skipped.
            if (requestCode == requestStoragePermission && permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                when {
                    // Granted: downloads the policy from the policyPdfUrl stored before the
                    // prompt.
                    grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED -> {
                        downloadInsurancePolicy()
                    }
                    // Denied, but the system still allows a rationale: the dialog is dismissed and
                    // the permission is requested again at once.
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                        dismissProgressDialog()
                        if (!hasStoragePermission()) {
                            requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                requestStoragePermission
                            )
                        }
                    }
                    else -> {
                        // Denied with no rationale allowed, as after a "don't ask again" choice:
                        // only the settings dialog is left, and it is shown only while the
                        // activity is not finishing.
                        dismissProgressDialog()
                        if (!appCompatActivity!!.isFinishing) {
                            showPermissionSettingsDialog()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            dismissProgressDialog()
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Paging callback from the base class: shows the progress dialog, then loads the next page on
     * the main thread.
     */
    override fun onLoadMore() {
        GlobalScope.launch(Dispatchers.Main) {
            progressDialogHelper.show(appCompatActivity!!)
            loadMoreCoroutine()
        }
    }

    override fun onPaymentCardClick(
        context: Context,
        position: Int,
        paymentCardData: CardDetailsResponsePaymentsCardData
    ) {
        // Shows the processing dialog, then runs the payment reference step, which dismisses the
        // dialog when it ends.
        GlobalScope.launch(Dispatchers.Main) {
            progressDialogHelper.showProcessing(appCompatActivity!!)
            payPaymentCard(paymentCardData!!, position)
        }
    }

    /**
     * Placeholder action that only shows a "coming soon" toast; onPayNow and onBillPayClick below
     * do the same.
     */
    override fun onBankCardAction(
        context: Context,
        bankCard: BankEmiCardDetailsResponseData
    ) {
        val hostContext = fragmentContext!!
        Toast.makeText(hostContext, hostContext.resources.getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show()
    }

    override fun onPayNow(context: Context, item: BankEmiCardDetailsResponseData) {
        Toast.makeText(appCompatActivity, appCompatActivity?.resources?.getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show()
    }

    override fun onBillPayClick(context: Context, item: BankEmiCardDetailsResponseData) {
        Toast.makeText(appCompatActivity, appCompatActivity?.resources?.getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the screen named by Screens.PRIVA_VIO_MAIN, resolved by class name at runtime, passing
     * the card's id as LoanId. Without a network it shows a snackbar instead.
     */
    override fun onLoanCardClick(context: Context, position: Int, loanCardData: PrivaVioCardsResponseData) {
        val target: Intent?
        if (appUtils.isNetworkAvailable(appCompatActivity!!)) {
            target = Intent(getContext(), Class.forName(Screens.PRIVA_VIO_MAIN))
            target.putExtra("IsDestinationTrue", true)
            target.putExtra("LoanId", loanCardData.id)
            appCompatActivity?.startActivity(target)
            appCompatActivity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackBar(
                appCompatActivity, binding!!.root,
                appCompatActivity?.resources?.getString(R.string.please_check_your_internet_connection)
            )
        }
    }

    /**
     * Opens ApplyLoanActivity with the chosen loan type. Nothing happens without a host activity,
     * and a snackbar is shown without a network.
     */
    override fun onLoanActionSelected(context: Context, isLoanType: String) {
        val target: Intent?
        try {
            when {
                appCompatActivity != null -> {
                    if (appUtils.isNetworkAvailable(appCompatActivity!!)) {
                        target = Intent(getContext(), ApplyLoanActivity::class.java)
                        target.putExtra("IsType", isLoanType)
                        appCompatActivity?.startActivity(target)
                        appCompatActivity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                    } else {
                        appUtils.showSnackBar(appCompatActivity, binding?.root, appCompatActivity?.resources?.getString(R.string.please_check_your_internet_connection))
                    }
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * onLoanClicked, onOptionSaved and onOptionRemoved all forward their arguments unchanged to
     * requestCardAction; only the values the adapter passes differ.
     */
    override fun onLoanClicked(
        context: Context?,
        statusctiondd: Int,
        rmvcardId: String,
        FcmId: String,
        id: String,
        cardClicktype: Int,
        cardtype: Int,
        isEmiCard: Boolean,
        cardDetailsResponseCardData: CardDetailsResponseCardData
    ) {
        requestCardAction(
            statusctiondd,
            rmvcardId,
            FcmId,
            id,
            cardClicktype,
            cardtype,
            isEmiCard,
            cardDetailsResponseCardData
        )
    }

    override fun onOptionSaved(
        context: Context?,
        statusctiondd: Int,
        rmvcardId: String,
        FcmId: String,
        id: String,
        cardClicktype: Int,
        cardtype: Int,
        isEmiCard: Boolean,
        cardDetailsResponseCardData: CardDetailsResponseCardData
    ) {
        requestCardAction(
            statusctiondd,
            rmvcardId,
            FcmId,
            id,
            cardClicktype,
            cardtype,
            isEmiCard,
            cardDetailsResponseCardData
        )
    }

    override fun onOptionRemoved(
        context: Context?,
        statusctiondd: Int,
        rmvcardId: String,
        FcmId: String,
        id: String,
        cardClicktype: Int,
        cardtype: Int,
        isEmiCard: Boolean,
        cardDetailsResponseCardData: CardDetailsResponseCardData
    ) {
        requestCardAction(
            statusctiondd,
            rmvcardId,
            FcmId,
            id,
            cardClicktype,
            cardtype,
            isEmiCard,
            cardDetailsResponseCardData
        )
    }

    /**
     * Opens the card-details screen with the card, the whole cardDetailsList and the position. The
     * result returns through onActivityResult under requestCardDetails.
     */
    override fun onShareClicked(
        context: Context?,
        statusctiondd: Int,
        rmvcardId: String,
        FcmId: String,
        id: String,
        cardClicktype: Int,
        position: Int,
        cardDetailsResponseCardData: CardDetailsResponseCardData
    ) {
        val bundle = Bundle()
        bundle.putSerializable("card", cardDetailsResponseCardData)
        bundle.putSerializable("cardDetailsResponseCardData", cardDetailsList)
        bundle.putInt("position", position)
        val intent = Intent(context, ShowCardDescriptionDetailsActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCardDetails)
    }

    /**
     * Shows the scheme's details in a dialog attached to the activity's fragment manager.
     */
    override fun onSchemeClicked(context: Context?, schemeCardData: CardDetailsResponseCardData) {
        val fragment = SchemeDetailsDialog(context, schemeCardData)
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * For a card with a PDF URL, stores the URL, then either asks for storage permission or
     * downloads at once. Otherwise the policy is fetched through PolicyDownloadCoroutine.
     */
    override fun onCardAction(context: Context?, item: InsuranceCards) {
        GlobalScope.launch(Dispatchers.Main) {
            // This loading dialog is dismissed by downloadInsurancePolicy, by a denied permission
            // result, or by a failed fetch.
            progressDialogHelper.showLoading(appCompatActivity!!)
            if (item.policyPDFURL.isNotEmpty()) {
                policyPdfUrl = item.policyPDFURL
                try {
                    if (!hasStoragePermission()) {
                        requestPermissions(
                            arrayOf((Manifest.permission.WRITE_EXTERNAL_STORAGE)),
                            requestStoragePermission
                        )
                    } else {
                        downloadInsurancePolicy()
                    }
                } catch (_: Exception) {}
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    fetchInsuranceCardData(item)
                }
            }
        }
    }

    /**
     * Builds a CardActionRequest and sends it asynchronously. enqueue returns at once, and
     * CardActionCallback receives the reply together with this fragment, the card and its type.
     */
    private fun requestCardAction(
        Status: Int, RemovePaymentCardID: String, FcmToken: String,
        id: String, cardClicktype: Int, cardtype: Int, isEmiCard: Boolean,
        cardDetailsResponseCardData: CardDetailsResponseCardData
    ) {
        try {
            // The progress dialog stays up after this method returns; here only the catch block
            // dismisses it.
            progressDialogHelper.show(appCompatActivity!!)
            // A fresh AppUtils instance shadows the appUtils property; it is also handed to the
            // callback.
            val appUtils = AppUtils()
            val endpoint = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // Two separate ids are generated: one for the request envelope and one inside the card
            // details.
            val requestId = appUtils.generateRequestId()
            val detailsRequestId = appUtils.generateRequestId()
            val requestor = Requestor("Android", "2.1.15")
            // A missing custRefID makes this !! throw. The catch below then dismisses the dialog
            // and logs the exception.
            val custRefId = appUtils.getPreference(appCompatActivity, "custRefID")!!
            val cardId = cardDetailsResponseCardData.cardID
            val details = CardResponseDetails(
                detailsRequestId, custRefId,
                cardId, Status, RemovePaymentCardID, FcmToken, id,
                cardClicktype
            )
            // The request carries the locale tag set in onCreateView.
            endpoint.performCardAction(CardActionRequest(requestor, requestId, details, language!!))
                .enqueue(CardActionCallback(isEmiCard, this, cardtype, cardDetailsResponseCardData, appUtils))
        } catch (e: Exception) {
            dismissProgressDialog()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Saves the file in the public Downloads directory under a name guessed from the URL. For
     * example, a URL ending in policy.pdf is saved as policy.pdf.
     */
    fun downloadInsurancePolicy() {
        val policyDirectory = File(appCompatActivity!!.getExternalFilesDir(null)!!.absoluteFile, "TVAM_Insurance_Policy")
        val fileName = URLUtil.guessFileName(policyPdfUrl, null, null)
        if (!fileName.isNullOrEmpty()) {
            val pdfUri = Uri.parse(policyPdfUrl)
            val downloadManager = appCompatActivity!!.getSystemService(AppCompatActivity.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(pdfUri)
            // The download may use either Wi-Fi or mobile data.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle(resources.getString(R.string.app_name))
            request.setDescription(appCompatActivity?.getString(R.string.downloading_policy) + fileName)
            // The system notification stays visible while the file downloads and after it
            // completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            // The id is stored as soon as enqueue returns. The completion broadcast arrives later,
            // so the receiver can compare against it.
            downloadId = downloadManager.enqueue(request)
            appUtils.showSnackBar(appCompatActivity, binding?.root, appCompatActivity?.getString(R.string.downloading_policy))
            try {
                dismissProgressDialog()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted; any exception, such as a missing
     * activity, is logged and counts as not granted.
     */
    fun hasStoragePermission(): Boolean {
        try {
            val result = ContextCompat.checkSelfPermission(appCompatActivity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
        return false
    }

    /**
     * Dismisses only a dialog that is showing, and only while the host activity is not finishing.
     * This makes it harmless to call from every success and failure path.
     */
    fun dismissProgressDialog() {
        try {
            val hostActivity = appCompatActivity
            if (hostActivity != null && !hostActivity.isFinishing) {
                val dialog = progressDialogHelper.dialog
                if (dialog != null && dialog.isShowing) {
                    progressDialogHelper.dialog?.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Looks up the host activity's chrome by id, caches this layout's views and hides every
     * section and the scroll view, so only the shimmer shows until data arrives. It also attaches
     * one page-change listener per pager.
     */
    private fun bindViews() {
        appBarLayout = appCompatActivity?.findViewById(R.id.appBarLayout)
        backgroundTv = appCompatActivity?.findViewById(R.id.backgroundTv)
        appCompatActivity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationViewLayout = appCompatActivity?.findViewById(R.id.bottomNavigationViewLayout)
        notificationIv = appCompatActivity?.findViewById(R.id.notificationIv)
        (activity as HomeActivity?)?.updateToolbar()

        cardConstLayout = binding!!.cardConstLayout
        bankBalCardConstLayout = binding!!.bankBalCardConstLayout
        emiCardConstLayout = binding!!.emiCardConstLayout
        utilityBillCardConstLayout = binding!!.utilityBillCardConstLayout
        shimmerLayout = binding!!.shimmerViewContainer
        bankBalCardViewPager = binding!!.bankBalCardViewPager
        sliderDotsBankBalCard = binding!!.sliderDotsBankBalCard

        cardRecyclerView = binding!!.cardRv

        privaVioCardViewPagerActive = binding!!.privaVioCardViewPagerActive
        privaVioCardViewPagerInActive = binding!!.privaVioCardViewPagerInActive
        myInsuranceCardViewPager = binding!!.myInsuranceCardViewPager
        loanCardViewPager = binding!!.LoanCardViewPager
        emiCardViewPager = binding!!.EMICardViewPager
        utilityBillCardViewPager = binding!!.utilityBillCardViewPager
        healthCardViewPager = binding!!.HealthViewPager
        sliderDotsMyInsuranceCard = binding!!.sliderDotsMyInsuranceCard
        sliderDotsLoanCard = binding!!.sliderDotsLoanCard
        sliderDotsEMICard = binding!!.sliderDotsEMICard
        sliderDotsPrivaVioCard = binding!!.sliderDotsPrivaVioCard
        sliderDotsutilityBillCard = binding!!.sliderDotsutilityBillCard
        sliderDotsHealthCard = binding!!.sliderDotsHealthCard
        healthCardConstLayout = binding!!.healthCardConstLayout
        loanCardConstLayout = binding!!.loanCardConstLayout
        myInsuranceCardConstLayout = binding!!.myInsuranceCardConstLayout
        notAppliedAnySchemesTv = binding!!.notAppliedAnySchemes

        shimmerLayout!!.visibility = View.VISIBLE
        scrollView = binding!!.nestedScrollView

        bankBalCardConstLayout!!.visibility = View.GONE
        emiCardConstLayout!!.visibility = View.GONE
        utilityBillCardConstLayout!!.visibility = View.GONE
        loanCardConstLayout!!.visibility = View.GONE
        healthCardConstLayout!!.visibility = View.GONE
        cardConstLayout!!.visibility = View.GONE
        myInsuranceCardConstLayout!!.visibility = View.GONE

        // On a first bind the dot helpers are still null, so these ?. calls do nothing.
        utilityDotsHelper?.updateDots(sliderDotsBankBalCard!!, utilityDotsHelper!!.count)
        bankBalCardViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Resets every dot to inactive, then marks the selected one. Example: 3 dots and
            // position 1 leave dots 0 and 2 inactive and dot 1 active.
            override fun onPageSelected(position: Int) {
                // The field is read when the page changes, not when the listener is added, so the
                // listener uses whichever adapter is stored there at that moment.
                val adapter = utilityDotsHelper!!
                val dotsCount = adapter.dotsCount
                if (dotsCount > 0) {
                    for (i in 0 until dotsCount) {
                        adapter.dots!![i]?.setImageDrawable(
                            ContextCompat.getDrawable(adapter.context!!, R.drawable.non_active_dot_scroll_card)
                        )
                    }
                    adapter.dots!![position]?.setImageDrawable(
                        ContextCompat.getDrawable(adapter.context!!, R.drawable.active_dot_scroll_card)
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        // the EMI, loan and health dots are placed in the bank balance dots layout
        emiDotsHelper?.setupDots(sliderDotsBankBalCard!!, emiDotsHelper!!.count)
        // Same reset-then-highlight pattern as above, using the non_active_dot_2 and
        // active_dot_doconline drawables.
        emiCardViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val adapter = emiDotsHelper!!
                val dotsCount = adapter.dotsCount
                if (dotsCount > 0) {
                    for (i in 0 until dotsCount) {
                        adapter.dots!![i]?.setImageDrawable(
                            ContextCompat.getDrawable(adapter.context!!, R.drawable.non_active_dot_2)
                        )
                    }
                    adapter.dots!![position]?.setImageDrawable(
                        ContextCompat.getDrawable(adapter.context!!, R.drawable.active_dot_doconline)
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        bankBalDotsHelper?.renderDots(sliderDotsutilityBillCard!!, bankBalDotsHelper!!.count)
        // Same pattern as the EMI listener, reading bankBalDotsHelper when a page is selected.
        utilityBillCardViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val adapter = bankBalDotsHelper!!
                val dotsCount = adapter.dotsCount
                if (dotsCount > 0) {
                    for (i in 0 until dotsCount) {
                        adapter.dots!![i]?.setImageDrawable(
                            ContextCompat.getDrawable(adapter.context!!, R.drawable.non_active_dot_2)
                        )
                    }
                    adapter.dots!![position]?.setImageDrawable(
                        ContextCompat.getDrawable(adapter.context!!, R.drawable.active_dot_doconline)
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        loanDotsHelper?.setupDots(sliderDotsBankBalCard!!, loanDotsHelper!!.count)
        // Same pattern, reading loanDotsHelper when a page is selected.
        loanCardViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val adapter = loanDotsHelper!!
                val dotsCount = adapter.dotsCount
                if (dotsCount > 0) {
                    for (i in 0 until dotsCount) {
                        adapter.dots!![i]?.setImageDrawable(
                            ContextCompat.getDrawable(adapter.context!!, R.drawable.non_active_dot_2)
                        )
                    }
                    adapter.dots!![position]?.setImageDrawable(
                        ContextCompat.getDrawable(adapter.context!!, R.drawable.active_dot_doconline)
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        // insuranceCardAdapter is set by setupInsuranceDots, which also builds the dots this
        // listener restyles.
        myInsuranceCardViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val adapter = insuranceCardAdapter!!
                val dotsCount = adapter.dotsCount
                if (dotsCount > 0) {
                    for (i in 0 until dotsCount) {
                        adapter.dots!![i]?.setImageDrawable(
                            ContextCompat.getDrawable(adapter.context!!, R.drawable.non_active_dot_2)
                        )
                    }
                    adapter.dots!![position]?.setImageDrawable(
                        ContextCompat.getDrawable(adapter.context!!, R.drawable.active_dot_doconline)
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        healthDotsHelper?.setupDots(sliderDotsBankBalCard!!, healthDotsHelper!!.count)
        // Same pattern, reading healthDotsHelper when a page is selected.
        healthCardViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val adapter = healthDotsHelper!!
                val dotsCount = adapter.dotsCount
                if (dotsCount > 0) {
                    for (i in 0 until dotsCount) {
                        adapter.dots!![i]?.setImageDrawable(
                            ContextCompat.getDrawable(adapter.context!!, R.drawable.non_active_dot_2)
                        )
                    }
                    adapter.dots!![position]?.setImageDrawable(
                        ContextCompat.getDrawable(adapter.context!!, R.drawable.active_dot_doconline)
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        // Both JLG pagers feed the same privaVioCardAdapter field and one dots row, so a page
        // change on either pager moves the same dots.
        privaVioCardViewPagerInActive!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Here the adapter restyles its own dots instead of the loop used by the other
                // listeners.
                privaVioCardAdapter!!.updateDots(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        privaVioCardViewPagerActive!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                privaVioCardAdapter!!.updateDots(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        // The scroll view stays hidden along with the sections until loaded data makes them
        // visible.
        scrollView?.visibility = View.GONE
    }

    /**
     * Called on first view creation, on swipe refresh and after a successful card action. The
     * shimmer is restarted on the main thread before GetCardsCoroutine runs.
     */
    fun loadMyLifeData() {
        GlobalScope.launch(Dispatchers.Main) {
            shimmerLayout!!.startShimmer()
            GetCardsCoroutine(this@MyLifeFragmentNew).run()
        }
    }

    /**
     * Shown after a permanent denial. The dialog cannot be cancelled, so the user must choose
     * between the app's system settings page and dismissing it.
     */
    private fun showPermissionSettingsDialog() {
        try {
            val builder = AlertDialog.Builder(fragmentContext)
            builder.setTitle(resources.getString(R.string.permissions_required))
            builder.setMessage(resources.getString(R.string.forcefully_denied_permission_message))
            builder.setPositiveButton(resources.getString(R.string.SettingsTitle)) { _, _ ->
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package" URI makes the settings screen open on this app's details page.
                settingsIntent.data = Uri.fromParts("package", requireActivity().packageName, null)
                startActivity(settingsIntent)
            }
            builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setCancelable(false).create().show()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Builds a new adapter over the given list each time it runs. Nested scrolling is turned off
     * so the list scrolls with the outer NestedScrollView, which is also passed to the adapter.
     */
    fun setupCardRecyclerView(cardDetailsResponseCardData: ArrayList<CardDetailsResponseCardData>) {
        val llm = LinearLayoutManager(appCompatActivity)

        cardRecyclerView!!.isNestedScrollingEnabled = false
        cardRecyclerView!!.layoutManager = llm
        cardAdapter = CardListAdapter(appCompatActivity, cardDetailsResponseCardData, this, llm, scrollView!!)
        cardRecyclerView!!.adapter = cardAdapter
    }

    /**
     * Attaches a new adapter to the given pager (the active or the inactive one) and stores it in
     * the shared field. It then rebuilds the shared dot row from that adapter's page count.
     */
    fun setupLoanDots(
        privaVioCardsResponseData: ArrayList<PrivaVioCardsResponseData>,
        privaVioCardViewPager: ViewPager?
    ) {
        privaVioCardAdapter = PrivaVioCardPagerAdapter(appCompatActivity, privaVioCardsResponseData, this)
        privaVioCardViewPager!!.adapter = privaVioCardAdapter
        val adapter = privaVioCardAdapter!!
        val dotsLayout = sliderDotsPrivaVioCard!!
        val count = privaVioCardAdapter!!.count
        // The old dots are removed first, so repeated calls never stack dot rows.
        dotsLayout.removeAllViews()
        adapter.dotsCount = count
        if (count > 0) {
            dotsLayout.visibility = View.VISIBLE
            val dotsCount = adapter.dotsCount
            adapter.dots = arrayOfNulls(dotsCount)
            // Example: 3 pages create three inactive dots with 9 px side margins, and dot 0 is
            // then set active. With 0 pages the row is hidden and no dots array is built.
            for (i in 0 until dotsCount) {
                adapter.dots!![i] = ImageView(adapter.context)
                adapter.dots!![i]?.setImageDrawable(
                    ContextCompat.getDrawable(adapter.context!!, R.drawable.non_active_dot_2)
                )
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(9, 0, 9, 0)
                dotsLayout.addView(adapter.dots!![i], params)
            }
            adapter.dots!![0]?.setImageDrawable(
                ContextCompat.getDrawable(adapter.context!!, R.drawable.active_dot_doconline)
            )
        } else {
            dotsLayout.visibility = View.GONE
        }
    }

    /**
     * Same dot-building steps as setupLoanDots, for the insurance pager and its own dot row.
     */
    fun setupInsuranceDots(cardDetailsResponseMyInsuranceCardData: ArrayList<InsuranceCards>) {
        insuranceCardAdapter =
            InsuranceCardPagerAdapter(
                appCompatActivity,
                cardDetailsResponseMyInsuranceCardData,
                this
            )
        myInsuranceCardViewPager!!.adapter = insuranceCardAdapter
        val adapter = insuranceCardAdapter!!
        val dotsLayout = sliderDotsMyInsuranceCard!!
        val count = insuranceCardAdapter!!.count
        dotsLayout.removeAllViews()
        adapter.dotsCount = count
        if (count > 0) {
            dotsLayout.visibility = View.VISIBLE
            val dotsCount = adapter.dotsCount
            adapter.dots = arrayOfNulls(dotsCount)
            for (i in 0 until dotsCount) {
                adapter.dots!![i] = ImageView(adapter.context)
                adapter.dots!![i]?.setImageDrawable(
                    ContextCompat.getDrawable(adapter.context!!, R.drawable.non_active_dot_2)
                )
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(9, 0, 9, 0)
                dotsLayout.addView(adapter.dots!![i], params)
            }
            adapter.dots!![0]?.setImageDrawable(
                ContextCompat.getDrawable(adapter.context!!, R.drawable.active_dot_doconline)
            )
        } else {
            dotsLayout.visibility = View.GONE
        }
    }

    /**
     * Fills the business-loan carousel in the included layout. Only LoanData items are kept, so a
     * list of 4 items with one of another type gives 3 pages.
     */
    fun setupBankBalCards(cards: List<*>) {
        try {
            if (appCompatActivity != null) {
                binding?.businessLoanInclude?.businessLoanLayout?.let { ViewUtils.makeVisible(it) }

                val businessLoanAdapter = BusinessLoanPagerAdapter(appCompatActivity!!, cards.filterIsInstance<LoanData>())
                businessLoanAdapter.onLoanClickListener = LoanItemClickHandler(this)
                binding?.businessLoanInclude?.nudgeViewPager?.adapter = businessLoanAdapter

                // Indicator sizes come from dimension resources, so dot sizes follow the density
                // in use; the wider value is passed for the selected state.
                val smallSize = resources.getDimensionPixelOffset(R.dimen.dp_8)
                val selectedWidth = resources.getDimensionPixelOffset(R.dimen.dp_20)
                binding?.businessLoanInclude?.nudgeCardIndicator?.let { indicator ->
                    indicator.setSpacing(indicator.resources.getDimensionPixelOffset(R.dimen.dp_10))
                    indicator.setBitmaps(R.drawable.indicator_inactive, R.drawable.indicator_active)
                    indicator.setSizes(smallSize, smallSize, selectedWidth, smallSize)
                    binding?.businessLoanInclude?.nudgeViewPager?.let { indicator.setupWithViewPager(it) }
                }
                binding?.businessLoanInclude?.nudgeViewPager?.clipToPadding = false

                binding?.businessLoanInclude?.nudgeViewPager?.setPadding(0, 0, 0, 0)
                // The page margin is 40 px between adjacent pages; padding is cleared above, so
                // the pages fill the pager. Any exception in this setup is swallowed.
                binding?.businessLoanInclude?.nudgeViewPager?.pageMargin = 40
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Increments pageNumber before loading, so the loader reads the next page (for example 1
     * becomes 2). Both context switches end on Main, so the load and the adapter refresh run on
     * the UI thread.
     */
    private suspend fun loadMoreCoroutine() {
        try {
            pageNumber++
            try {
                withContext(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        CardDetailsPageLoader(this@MyLifeFragmentNew).load()
                        cardAdapter?.notifyDataSetChanged()
                        // The dialog opened by onLoadMore is dismissed whether the load succeeds
                        // or fails.
                        dismissProgressDialog()
                    }
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                TvamCustomerApplication.logException(e)
            }
        } catch (e: Exception) {
            dismissProgressDialog()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Runs the payment-reference coroutine on the main dispatcher and then dismisses the
     * processing dialog opened by onPaymentCardClick. A failure also dismisses it and is logged.
     */
    private suspend fun payPaymentCard(
        paymentCardData: CardDetailsResponsePaymentsCardData,
        position: Int
    ) {
        try {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    CreatePaymentRefRecordCoroutine(this@MyLifeFragmentNew, paymentCardData, position).invokeSuspend()
                    dismissProgressDialog()
                }
            }
        } catch (e: Exception) {
            dismissProgressDialog()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Runs PolicyDownloadCoroutine on the main dispatcher for cards without a PDF URL. Here only
     * the failure path dismisses the loading dialog.
     */
    private suspend fun fetchInsuranceCardData(data: InsuranceCards) {
        try {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    PolicyDownloadCoroutine(this@MyLifeFragmentNew, data).invokeSuspend()
                }
            }
        } catch (e: Exception) {
            dismissProgressDialog()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Shows the progress dialog, rebuilds the card list from cardDetailsList on the main thread,
     * then dismisses the dialog whether the rebuild succeeds or fails.
     */
    private suspend fun fetchCardsData() {
        progressDialogHelper.show(appCompatActivity!!)
        try {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    setupCardRecyclerView(cardDetailsList)
                    dismissProgressDialog()
                }
            }
        } catch (e: Exception) {
            dismissProgressDialog()
            TvamCustomerApplication.logException(e)
        }
    }

}
