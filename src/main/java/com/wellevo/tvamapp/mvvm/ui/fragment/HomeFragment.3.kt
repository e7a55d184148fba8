package com.wellevo.tvamapp.mvvm.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope

import app.binding.ShimmerLoadingBinding
import app.coroutines.ClickDispatcher2
import app.coroutines.SettingsDialogListener
import app.gift.download.TouchInterceptListener
import app.home.DialogClickListener
import app.home2.InsightsPagerAdapter
import app.home2.NudgeCardAdapter
import app.insight.InsightClickListener
import app.ui.BankCardAdapter
import app.ui.NudgeCardPagerAdapter
import app.ui2.HomeClickListener
import app.ui2.HomeFragmentBase
import app.ui2.HomeFragmentNavClickListener
import app.ui2.HomeFragmentRefreshClickListener
import app.ui2.UpiInfoCoroutine
import app.util.NotificationReceiver
import app.util.ViewUtils
import app.widget.BankCardView

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetSimInfoDetails
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.InSightCard
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.mvvm.models.response.QuestionCard
import com.wellevo.tvamapp.yblUpiApp.activity.TvamBarcodeActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeFragment : HomeFragmentBase(), NudgeCardAdapter.NudgeCardListener, NudgeCardPagerAdapter.Listener,
    InsightsPagerAdapter.InsightActionListener, BankCardView.BankCardListener, InsightClickListener,
    BankCardAdapter.BankCardListener
{
    // Listener for a selected bank card.
    interface OnBankCardSelectedListener {
        fun onBankCardSelected(card: BankCard)
    }

    lateinit var binding: ShimmerLoadingBinding
    lateinit var intentLauncher: ActivityResultLauncher<Intent>
    lateinit var barcodeLauncher: ActivityResultLauncher<Intent>
    var simInfoList = ArrayList<GetSimInfoDetails>()
    var customerAccounts: ArrayList<CustomerAccounts>? = null

    lateinit var addBankAccountLauncher: ActivityResultLauncher<Intent>
    lateinit var smsReceiver: BroadcastReceiver
    lateinit var locationReceiver: BroadcastReceiver
    var nudgePopupList: java.util.ArrayList<NudgeCard>? = null
    var insightCards: List<InSightCard> = ArrayList()
    var bankCards: List<BankCard>? = null

    var customerId: String? = null

    var insightCardAdapter: InsightsPagerAdapter? = null

    // Tracks whether user is waiting for missed call response
    var isAwaitingMissedCall = false

    var isDataLoaded = false


    lateinit var notificationReceiver: NotificationReceiver
    // Only the most recent fix is kept. lastLocation stays null until the first result arrives.
    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            lastLocation = locationResult.lastLocation
        }
    }
    var lastLocation: android.location.Location? = null

    var searchJob: Job? = null
    var bankCardAdapter2: BankCardAdapter? = null
    var selectedCardId: String? = null
    var bankName: String? = null
    var accountNumber: String? = null
    var cardColor: String? = null
    // This request code identifies the location permission result.
    val LOCATION_PERMISSION_REQUEST_CODE = 0
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>
    var refreshIcon: ImageView? = null

    /**
     * Reusable function for opening activities with parameters.
     */
    fun openActivityWithParams(targetActivity: Class<*>,param1Val : String?,param2Val : String?,param3Val : String?) {
        // Check network connection
        if (appUtils.isNetworkConnected(mActivity!!)
        ) {
            // Extras are always keyed "Param1" to "Param3". Null values are still put, so the
            // receiver sees them as null.
            val intent = Intent(context, targetActivity)
            intent.putExtra("Param1", param1Val)
            intent.putExtra("Param2", param2Val)
            intent.putExtra("Param3", param3Val)
            mActivity?.startActivity(intent) // Start the new activity with parameters
            // The fade transition applies only to the launch above, and it must follow
            // startActivity.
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

    override fun onRefreshRequested() {
        // A refresh request reloads the whole home screen through callHomeApi.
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
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // missingCallNo is Any, so its string form follows "tel:".
        dialIntent.data = Uri.parse("tel:$missingCallNo")
        startActivity(dialIntent)
    }
    /**
     * Opens the barcode scanner activity to scan QR codes.
     * Launches TvamBarcodeActivity and handles any exceptions that might occur.
     */
    fun openBarcodeScanner() {
        // The catch also covers barcodeLauncher being used before it is assigned.
        try {
            // Create intent to launch the barcode scanner activity
            val intent = Intent(mActivity, TvamBarcodeActivity::class.java)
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
            simInfoList = appUtils.getSimInfoList(requireActivity())

            // Check sim 1 or sim 2
            if (simInfoList.isNotEmpty()) {
                // Entries are read by index, and each entry's slotNum, not its position, decides
                // which value it fills.
                for (i in simInfoList.indices) {
                    val simInfo = simInfoList[i]
                    // Process based on slot number
                    when (simInfo?.slotNum) {
                        // Slot 0 fills getIcciD1 and slot 1 fills getIcciD2, with a prefix: an
                        // iccId of "X" in slot 0 gives "SIM1X". Other slot numbers are ignored,
                        // and if two entries share a slot, the later one wins.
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
            // Runs on the main thread and marks data as loaded before the request is built. The
            // request carries getIcciD1 and getIcciD2 as the loop above left them, so a slot
            // missing from this scan keeps its earlier value.
            GlobalScope.launch(Dispatchers.Main) {
                isDataLoaded = true
                val request = GetCustomerUpiInfoRequest(
                    custRefId!!, getIcciD1, getIcciD2
                )
                try {
                    // The block waits until the view lifecycle is at least CREATED. This catch
                    // only covers starting it, not work done later inside UpiInfoCoroutine.
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        UpiInfoCoroutine(this@HomeFragment, request)
                    }
                } catch (exr: Exception) {
                    dismissLoader()
                    TvamCustomerApplication.reportError(exr)
                }

            }
        } catch (exe: Exception) {
        }
    }
    override fun onRefresh() {
        // This refresh entry point goes through the SMS permission check before adding a bank, not
        // through callHomeApi.
        checkSmsPermissionAndAddBank()
    }


    fun showPermissionDeniedDialog() {
        try {
            val dialogBuilder = AlertDialog.Builder(mActivity!!)
            dialogBuilder.setTitle(resources.getString(R.string.permissions_required))
                .setMessage(resources.getString(R.string.forcefully_denied_permission_message))
                .setPositiveButton(resources.getString(R.string.SettingsTitle), SettingsDialogListener(this, 4))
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
        notificationReceiver.listener = object :
            NotificationReceiver.Listener {
            override fun onNotificationReceived(context: Intent, action: String?) {
                GlobalScope.launch(Dispatchers.Main) {
                    RegisterReceiverSuccessCoroutine(this@HomeFragment)
                }

                // The match is case-insensitive. Only "nudge_popup" resets paging to page 1 and
                // reloads the home data. The coroutine above runs for every notification, whatever
                // its action.
                if (!action.isNullOrEmpty() && action.equals("nudge_popup", true)) {
                    currentPage = 1
                    callHomeApi()
                }
            }
        }

        val filter = IntentFilter("NotificationCount")
        // Only senders holding "com.tvam.Notification.permission" can deliver "NotificationCount".
        // A null handler means onReceive runs on the main thread.
        mActivity!!.registerReceiver(
            notificationReceiver,
            filter,
            "com.tvam.Notification.permission",
            null
        )

        // Register receiver for location changes
        requireActivity().registerReceiver(locationReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {

        try {
            // interval and fastestInterval are in milliseconds. After five location results,
            // updates stop on their own.
            val locationRequest = LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 60
                fastestInterval = 3
                numUpdates = 5
            }
            // Request location updates if the current thread has a looper
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            // Updates are delivered on this thread's Looper. On a thread without one, nothing is
            // requested and lastLocation keeps its old value.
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

    override fun onCardClick(position: Int, card: BankCard,refreshIconClick : ImageView) {
        // The card details are stored before the permission check, so they hold the last clicked
        // card even when the dial step is not reached.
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
            // The permissions requested here are SMS permissions, even though the launcher is
            // named for the camera.
            cameraPermissionLauncher.launch(permissionsToRequest.toTypedArray())
        }else {
            try {
                // A null or empty missed-call number means the bank has no balance-by-missed-call
                // option, so a toast is shown instead.
                if (card.missingCallNo != null && card.missingCallNo != ""){
                    val rotateAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_bank_balance_refesh_icon)
                    refreshIcon!!.startAnimation(rotateAnim)
                    try {
                        // Stop the refresh animation after a minute
                        ViewUtils.runAfterDelay(refreshIconClick, 60000L) {
                            refreshIconClick.clearAnimation()
                            requireActivity().unregisterReceiver(smsReceiver)
                        }
                    }catch (exe: Exception){
                        TvamCustomerApplication.reportError(exe)
                    }
                    dialMissedCall(card.missingCallNo)
                }else{
                    Toast.makeText(mContext, "Sorry, your bank doesn't provide \"balance enquiry via missed call\" facility ", Toast.LENGTH_LONG).show()
                }
            }catch (exe : Exception){
                TvamCustomerApplication.reportError(exe)
            }
        }

    }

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
            // Cancelling the previous job means only the latest submission keeps running.
            // answerText and updatedCardId are always passed as empty strings.
            searchJob?.cancel()
            dataHelper.showProgress(requireActivity())
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                SaveQuestionAnswerCoroutine(type, answerText, value , updatedCardId, this@HomeFragment, item, mainPosition)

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
        Toast.makeText(context, context?.getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets a click listener on the specified view
     * @param view The view to attach the click listener to
     * @param cardType The type of card, passed on to the click handler
     */
    fun setCardClickListener(view: View?, cardType: String) {
        if (view != null) {
            view.setOnClickListener(ClickDispatcher2(this, cardType, 21))
        }
    }

    fun setupClickListeners() {
        binding.cardGroup.actionView.setOnClickListener(
            HomeClickListener(this, 0)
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
            HomeClickListener(this, 2)
        )
        
        binding.menuSection.actionView.setOnClickListener(
            HomeFragmentRefreshClickListener(this, 2)
        )
    }

    fun hideProgressBars() {

        try {
            // The touch listener is set before the progress view is hidden. Any failure while
            // hiding is silently ignored.
            binding.insightCard.progressInsight.setOnTouchListener(TouchInterceptListener.homeTouchListener)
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
                // Removing the head makes the list a queue, so each call shows the next popup
                // exactly once. A null or empty list shows nothing.
                nudgePopupList!!.remove(nudgeCard)
                showNudgeDialog(nudgeCard)
            }
        }catch (exe: Exception){
        }

    }

}
