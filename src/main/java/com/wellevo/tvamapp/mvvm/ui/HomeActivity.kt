package com.wellevo.tvamapp.mvvm.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DrawerLayoutBinding
import app.gift.wizard.SwitchCheckListener
import app.home.DrawerItemClickListener
import app.home.DrawerMenuAdapter
import app.home.HomeClickListener
import app.home.InjectableActivity
import app.home.InstallStateListener
import app.home.Screens
import app.home.UpdateCheckListener
import app.home.UpdateFailureListener
import app.home.UpdateSuccessListener
import app.home.softwareUpdateCoroutine
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.intentServices.RegisterSmsConsentAndUploadSmsWorker
import com.wellevo.tvamapp.model.response.SoftwareUpdateDataResponse
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import com.wellevo.tvamapp.mvvm.viewmodels.HomeActivityViewModel
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import kotlinx.coroutines.launch

/**
 * The home hub, reached after login: a bottom-navigated host of the home, feed and my-life screens,
 * with the search-all-options button, the notification bell, the side drawer (profile, orders,
 * settings, invite, about, privacy, terms, help, logout) and its screen lock switch, and the
 * software update check, which starts Play's in-app update, forced or recommended, as the backend
 * says.
 */
class HomeActivity : InjectableActivity() {

    /** A drawer row's clicks; DrawerItemClickListener maps the rows to screens. */
    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
        fun onItemLongClick(view: View?, position: Int)
    }

    companion object {
        /** The tab the home hub opens on: 0 home, 1 feed, 2 my life. */
        @JvmField
        var initialTab = 0

        const val DEFAULT_INT = 0
    }

    private val homeActivityViewModel: HomeActivityViewModel by viewModels()

    @JvmField var drawerBinding: DrawerLayoutBinding? = null
    @JvmField var drawerLayout: DrawerLayout? = null
    lateinit var navController: NavController
    @JvmField var screenLockSwitch: CompoundButton? = null

    /** Play's in-app update manager; a test may set its own before the activity is created. */
    @JvmField var appUpdateManager: AppUpdateManager? = null
    @JvmField val forceUpdateRequestCode = 5001
    @JvmField val recommendedUpdateRequestCode = 5002
    private var installStateListener: InstallStateListener? = null

    /** The feed's tab to show when the feed opens from a home card. */
    @JvmField var selectedTab = 0

    /** The home screen loads its two web views once, then clears this. */
    @JvmField var shouldReloadWebViews = true
    @JvmField var customerAccounts: ArrayList<CustomerAccounts>? = null
    @JvmField var isLaunched = false
    @JvmField var isActivityPaused = false
    @JvmField var retryCount = 0
    @JvmField var fetchProfileRetryCount = 0
    @JvmField val progressLoader = progressDialogHelper
    @JvmField val loader = progressDialogHelper
    @JvmField val dialogHolder = progressDialogHelper

    /** A profile fetch that stores the answer without loader, dialogs or retries (UpiHomeObserver). */
    @JvmField var silentFetch = false
    @JvmField var registrationStep = 0
    /** The bank accounts of the last profile fetch, sent back with the fetch's answer (upiFetchProfileCoroutine). */
    @JvmField var upiAccounts: ArrayList<Accounts>? = ArrayList()

    fun getViewModel(): HomeActivityViewModel = homeActivityViewModel

    fun getHomeViewModel(): HomeActivityViewModel = homeActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DrawerLayoutBinding.inflate(layoutInflater)
        drawerBinding = binding
        drawerLayout = binding.drawerLayout
        setContentView(binding.root)
        setSupportActionBar(binding.root.findViewById(R.id.homeToolbar))

        val host = supportFragmentManager.findFragmentById(R.id.contentFrame) as NavHostFragment
        navController = host.navController
        val bottomNavigation = binding.navigationHeader.includedHeader.bottomNavigation
        bottomNavigation.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) navController.navigate(item.itemId)
            true
        }
        when (initialTab) {
            1 -> bottomNavigation.selectedItemId = R.id.feedFragment
            2 -> bottomNavigation.selectedItemId = R.id.myLifeFragment
        }
        binding.navigationHeader.includedHeader.fab.setOnClickListener {
            openActivity(AllOptionsActivity::class.java)
        }

        val drawer = binding.navigationView
        drawer.rvListItems.layoutManager = LinearLayoutManager(this)
        drawer.rvListItems.adapter =
            DrawerMenuAdapter(resources.getStringArray(R.array.drawer_menu_items), DrawerItemClickListener(this))
        screenLockSwitch = drawer.swAutoAdded
        val screenLockOn = "1" == preferencesHelper.getPrefString(this, "SCREENLOCKENABLED1")
        drawer.swAutoAdded.isChecked = screenLockOn
        drawer.swAutoAdded.text = getString(if (screenLockOn) R.string.disable_screen_lock else R.string.enable_screen_lock)
        drawer.swAutoAdded.setOnCheckedChangeListener(SwitchCheckListener(this, 1))

        checkSoftwareUpdate()
    }

    /** Asks the backend whether this version must or should be updated; the answer reaches handleSoftwareUpdate. */
    private fun checkSoftwareUpdate() {
        val manager = appUpdateManager ?: AppUpdateManagerFactory.create(this).also { appUpdateManager = it }
        installStateListener = InstallStateListener(this).also { manager.registerListener(it) }
        val customerId = appUtils.getPrefString(this, "custRefID") ?: ""
        lifecycleScope.launch { softwareUpdateCoroutine(this@HomeActivity, customerId) }
    }

    /** Offers Play's update flow when Play has an update: forced or recommended, by the backend's flag. */
    fun handleSoftwareUpdate(softwareUpdateData: SoftwareUpdateDataResponse?) {
        appUpdateManager?.appUpdateInfo
            ?.addOnSuccessListener(UpdateSuccessListener(softwareUpdateData, this))
            ?.addOnFailureListener(UpdateFailureListener.INSTANCE)
    }

    /** Shows that a downloaded update is ready, with a restart action that installs it. */
    fun onUpdateDownloaded() {
        val content = drawerBinding?.contentContainer ?: return
        Snackbar.make(content, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.restart, HomeClickListener(this, 0))
            .show()
    }

    override fun onResume() {
        super.onResume()
        isActivityPaused = false
        // A forced update left in progress is taken up again, and a downloaded one offered.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(UpdateCheckListener(this))
    }

    override fun onPause() {
        super.onPause()
        isActivityPaused = true
    }

    @Deprecated("Play's update flow answers through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A forced update the user turns down leaves no way into the app.
        if (requestCode == forceUpdateRequestCode && resultCode != RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        installStateListener?.let { appUpdateManager?.unregisterListener(it) }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)
        return true
    }

    /** The bell shows the unread count the home screen stored (NOTICATIONCOUNT). */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val count = appUtils.getPrefString(this, "NOTICATIONCOUNT")
        menu.findItem(R.id.menuNotifications)?.title =
            if (count.isNullOrEmpty() || count == "0") getString(R.string.notifications)
            else getString(R.string.notifications_count, count)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuNotifications -> {
                HomeClickListener(this, 1).onClick(null)
                true
            }
            R.id.menuDrawer -> {
                drawerLayout?.openDrawer(GravityCompat.END)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** The feed and my-life screens ask for the bell's count to be shown again. */
    fun updateToolbar() {
        invalidateOptionsMenu()
    }

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    /** Opens another module's screen by its class name (see Screens). */
    fun openActivity(className: String) {
        startActivity(Screens.intent(this, className))
    }

    fun launchActivity(cls: Class<*>) {
        openActivity(cls)
        overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
    }

    fun launchActivity(className: String) {
        openActivity(className)
        overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
    }

    /** The home screen on display, if it is the one shown. */
    private fun homeFragment(): HomeFragment? {
        val host = supportFragmentManager.findFragmentById(R.id.contentFrame) as? NavHostFragment
        return host?.childFragmentManager?.primaryNavigationFragment as? HomeFragment
    }

    /** Loads the home screen's cards again (after a change they depend on, such as the UPI accounts). */
    fun refreshHome() {
        homeFragment()?.callHomeApi()
    }

    /** The claims of the customer's policies are on the feed. */
    fun openClaimSection() {
        navController.navigate(R.id.feedFragment)
    }

    /** The phone permissions just granted let the SIMs be read for the UPI screens. */
    fun onPermissionsResult() {
        setSimInfo(appUtils.getSimInfoList(this))
    }

    fun handlePermissionResult() {
        onPermissionsResult()
    }

    /** A titled message with an OK button, under each name the home hub's callers use. */
    fun showMessageDialog(title: String?, message: String?) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun showAlertDialog(title: String?, message: String?) = showMessageDialog(title, message)

    fun showSuccessDialog(title: String?, message: String?) = showMessageDialog(title, message)

    fun showRegistrationError(title: String?, message: String?) = showMessageDialog(title, message)

    /**
     * UPI registration and the bank profile fetch that follows it run in
     * UpiRegistrationTransparentActivity; the home's fetch and its retries start it.
     */
    fun startUpiRegistration() = openActivity(Screens.UPI_REGISTRATION_TRANSPARENT)

    fun uPIFetchProfileInitiatedRequest() = startUpiRegistration()

    fun retryFetchUpiProfile() = startUpiRegistration()

    /** The customer holds the SMS consent: the worker uploads the SMS received since the last scrub. */
    fun onSmsConsentEnabled() {
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(RegisterSmsConsentAndUploadSmsWorker::class.java))
    }
}
