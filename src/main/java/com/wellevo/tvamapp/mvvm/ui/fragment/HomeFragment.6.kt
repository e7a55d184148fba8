package com.wellevo.tvamapp.mvvm.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.binding.FragmentHomeBinding
import app.ui2.HomeFragmentBase
import app.util.NotificationReceiver
import app.util.hide
import app.home2.InsightsPagerAdapter
import app.home2.NudgeCardPagerAdapter
import app.ui.BankCardAdapter
import app.ui.NudgeCardPagerAdapter as NudgeCardPagerAdapterUi
import app.clicks.ItemAdapter
import app.dialog.NoInternetDialog
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.request.HomeRequest
import com.wellevo.tvamapp.mvvm.models.request.Requestor
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity
import com.wellevo.tvamapp.mvvm.viewmodels.HomeActivityViewModel
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.UUID

class HomeFragment : HomeFragmentBase(), NudgeCardPagerAdapter.NudgeClickListener,
    NudgeCardPagerAdapterUi.NudgeCardListener,
    InsightsPagerAdapter.InsightActionListener,
    ItemAdapter.ItemClickListener, NoInternetDialog.DialogListener,
    BankCardAdapter.InsightClickListener {

    private var locationChangeReceiver: NotificationReceiver? = null
    private lateinit var addBankAccountLauncher: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var screenResultLauncher: ActivityResultLauncher<Intent>

    private var isAwaitingMissedCall = false
    /**
     * This stays null until a location task completes with a cached fix.
     */
    private var lastLocation: Location? = null
    /**
     * This must match the requestCode checked in onRequestPermissionsResult.
     */
    private val locationPermissionRequestCode = 0
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val homeViewModel: HomeActivityViewModel by viewModels()
    private lateinit var binding: FragmentHomeBinding

    private var customerId: String? = ""
    private var custRefId: String? = ""
    private var customerName: String? = "User"

    private var loanPortalCookieUrl: String? = null

    private var bankCardAdapter: InsightsPagerAdapter? = null
    private var bankCardAdapter2: BankCardAdapter? = null

    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    private val missedCallReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            hostActivity?.unregisterReceiver(locationChangeReceiver)
            requireActivity().unregisterReceiver(smsReceiver)
            // The flag must be true exactly while missedCallReceiver is registered, because it is
            // unregistered only then.
            if (isAwaitingMissedCall) {
                requireActivity().unregisterReceiver(missedCallReceiver)
                isAwaitingMissedCall = false
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            if (requestCode == locationPermissionRequestCode) {
                // grantResults is empty when the request was interrupted, and that case falls
                // through to the denied branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchLastLocation()
                } else {
                    // Without a rationale after a denial, the dialog is shown instead of the
                    // snackbar.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // This avoids showing a dialog over an activity that is already closing.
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
    @SuppressLint("MissingPermission", "FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The result is unused, but this throws if the view has no NavController, and the
            // catch at the end then skips all remaining setup.
            Navigation.findNavController(view)
            hideProgressBars()
            initViews()
            showShimmerLoading()
            AppDatabase.getInstance(hostActivity!!).apply {
                // Each loader runs in its own GlobalScope coroutine, so the three run concurrently
                // and are not cancelled when the view is destroyed.
                GlobalScope.launch {
                    loadTvamModuleLocalData(this@apply, this@HomeFragment)
                }
            }
            AppDatabase.getInstance(hostActivity!!).apply {
                GlobalScope.launch {
                    loadQuickLinkLocalData(this@apply, this@HomeFragment)
                }
            }
            AppDatabase.getInstance(hostActivity!!).apply {
                GlobalScope.launch {
                    loadFeatureCardLocalData(this@apply, this@HomeFragment)
                }
            }

            startViewModelCollectors()
            binding.parentLinearLayout.visibility = View.VISIBLE
            setupClickListeners()
            registerReceivers()
            fetchLocationSilently()
        } catch (ex: Exception) {

        }
    }

    private fun callHomeApi() {
        if (!appUtils.isNetworkAvailable(hostActivity!!)) {
            val dialog: Dialog = NoInternetDialog(hostActivity, true, this)
            // setLayout below divides before multiplying, in whole numbers, so a 1080 px screen
            // gives 1080 / 100 = 10, then 10 * 95 = 950 px rather than 1026.
            val window = dialog.window!!
            // Dialog spans 95% of the screen width
            window.setLayout(appUtils.getScreenWidth(hostActivity) / 100 * 95, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                val viewModel = homeViewModel
                // This throws inside the coroutine if either id is null. The empty-string defaults
                // pass.
                val requestCustomerId = customerId!!
                val requestCustRefId = custRefId!!
                val requestor = Requestor("Android", "2.1.15")
                // Each call gets a new random id, so a repeated home request is never sent with
                // the same requestId.
                val requestId = UUID.randomUUID().toString()
                val request = HomeRequest("Home", requestCustomerId, 0, requestCustRefId, 1, requestor, requestId)
                viewModel.fetchHomeData(request)
            }
        }
    }

    private fun checkCameraPermissionAndScan() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openBarcodeScanner()
        } else {
            val permissions = arrayListOf(Manifest.permission.CAMERA)
            // The result is handled by cameraLauncher, which opens the scanner only if every
            // requested permission was granted.
            cameraLauncher.launch(permissions.toTypedArray())
        }
    }

    private fun hasLocationPermission(): Boolean {
        try {
            // Both coarse and fine location must be granted. Either one alone counts as no
            // permission.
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

    private fun fetchLastLocation() {
        try {
            // Without permission this returns with no prompt and no message.
            if (!hasLocationPermission()) return

            if (isLocationEnabled()) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
                // Tying the listener to the activity removes it when the activity stops.
                fusedLocationClient.lastLocation
                    .addOnCompleteListener(requireActivity()) { task ->
                        if (task.isSuccessful) {
                            // lastLocation can complete successfully with a null result when no
                            // location is cached, which leaves lastLocation null.
                            lastLocation = task.result
                        }
                    }

            } else {
                appUtils.showSnackbarWithAnchor(
                    requireActivity(), binding.parentLinearLayout, resources.getString(R.string.er_loactionEnable), R.id.fab
                )
                // This sends the user to the system location settings instead of waiting for a
                // fix.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                DialogHolder.dialog?.dismiss()
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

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
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            homeViewModel.homeCards1.loadHomeCards1(this@HomeFragment, false)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            homeViewModel.homeCards2.loadHomeCards2(this@HomeFragment)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            homeViewModel.homeCards3.loadHomeCards3(this@HomeFragment)
        }

        // This runs after the three collectors are launched so that they are already attached when
        // fetchHomeData delivers its results.
        callHomeApi()
    }

    /**
     * These launchers are registered as property initializers so they exist before the fragment is
     * created, which registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.entries.all { it.value }
        if (allGranted) {
            addBankAccountLauncher.launch(Intent(activity, AddBankAccountActivity::class.java))
        }
    }

    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.entries.all { it.value }
        if (allGranted) {
            openBarcodeScanner()
        }
    }

    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.entries.all { it.value }
        if (allGranted) {
            handleUpiNavigation()
        }
    }

    private fun requestUpiPermissions() {
        try {
            if (context != null) {
                val _isUpiEnabled = appUtils.getPrefString(context, "IsUpiEnabled")
                val _isUpiEnabledCustomerId =
                    appUtils.getPrefString(context, "IsUpiEnabledCustomerId")
                val _customerId = appUtils.getPrefString(context, "custRefID")
                // UPI opens only when the flag is "1" (any case) and the stored UPI customer id
                // equals a non-empty custRefID. Otherwise the coming-soon toast is shown.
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

                        // Only missing permissions are requested. When none are missing,
                        // navigation proceeds directly.
                        if (permissionsToRequest.isNotEmpty()) {
                            intentLauncher.launch(permissionsToRequest.toTypedArray())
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
     * The catch covers calls made before binding is initialized, when the lateinit access throws.
     */
    fun hideCardProgress() {
        try {
            binding.insightCard.progressInsight.hide()
            binding.progressQsCard.hide()
        } catch (ex: Exception) {

        }
    }

    @SuppressLint("MissingPermission")
    private fun checkSmsPermissionAndAddBank() {
        // READ_SMS and SEND_SMS are added only when RECEIVE_SMS is missing. Once RECEIVE_SMS is
        // granted, the account screen opens whatever the state of the other two.
        if (hostActivity!!.checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            val permissions = mutableListOf(Manifest.permission.RECEIVE_SMS)
            if (hostActivity!!.checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_SMS)
            }
            if (hostActivity!!.checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.SEND_SMS)
            }
            permissionLauncher.launch(permissions.toTypedArray())
        } else {
            addBankAccountLauncher.launch(Intent(activity, AddBankAccountActivity::class.java))
        }
    }

    // Cards of the given type, with JLG loan cards placed before all others
    private fun getNudgeCardsByType(cardType: String?, cards: List<NudgeCard>?): ArrayList<NudgeCard> {
        val result = ArrayList<NudgeCard>()
        val loanCards = ArrayList<NudgeCard>()
        val otherCards = ArrayList<NudgeCard>()
        try {
            // A null or empty list yields an empty result.
            if (!cards.isNullOrEmpty()) {
                val size = cards.size
                for (i in 0 until size) {
                    // Kotlin's String?.equals(other, ignoreCase) is true when both sides are null,
                    // so a null cardType matches cards whose cardType is also null.
                    if (cardType.equals(cards[i].cardType, true)) {
                        val templateCode = cards[i].templateCode
                        if (!templateCode.isNullOrEmpty()
                            && "JLGLOANCARD".equals(cards[i].templateCode, true)
                        ) {
                            // Order inside each group is kept: [A other, B JLG, C other] returns
                            // [B, A, C].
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

    interface BankCardListener {
        fun onBankCardSelected(card: BankCard)
    }
}
