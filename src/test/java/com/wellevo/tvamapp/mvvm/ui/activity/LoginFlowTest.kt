package com.wellevo.tvamapp.mvvm.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.util.AppUtils
import app.util.SessionStore
import com.google.android.material.chip.Chip
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment
import com.wellevo.tvamapp.mvvm.ui.fragment.InterestSelectionFragment
import com.wellevo.tvamapp.tvamDB.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendStandIn
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The onboarding and login screens as a new user meets them, against the backend stand-in: each
 * screen is started with the Intent the app starts it with, and the test types and taps as a user
 * would.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private val mobile = "9876543210"

    @Before
    fun start() {
        backend = BackendStandIn.start(app.getString(R.string.baseUrl))
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
        // The device is online (validated internet), as the sync work's constraint asks.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // On a device the manifest's startup provider starts WorkManager; Robolectric runs no
        // ContentProvider, so the test starts it for this test's application (in this process).
        val configuration = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration))
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun languageThenWalkthroughLeadToThePermissionScreen() {
        val language = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup().get()
        language.findViewById<View>(R.id.cardEnglish)!!.performClick()
        assertEquals("en-US", AppUtils.getPrefString(app, "Language"))
        val walk = Robolectric.buildActivity(WalkActivity::class.java, nextStarted(WalkActivity::class.java)).setup().get()

        repeat(2) { walk.binding.rightImage.performClick() }
        assertEquals(2, walk.binding.bannerPager.currentItem)
        walk.binding.rightImage.performClick()

        nextStarted(PermissionDescriptionActivity::class.java)
    }

    @Test
    fun permissionScreenAsksAndGoesOnToLogin() {
        val screen = Robolectric.buildActivity(PermissionDescriptionActivity::class.java).setup().get()
        // the user allows what the system dialog asks for
        shadowOf(app).grantPermissions(*PermissionDescriptionActivity.PERMISSIONS)
        screen.findViewById<View>(R.id.permissionProceed)!!.performClick()

        nextStarted(LoginActivity::class.java)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun knownCustomerLogsInWithTheOtpTheBackendSentAndHomeOpens() {
        backend.addCustomer(mobile, "Asha Rao").interests.add(mapOf("interestCode" to "INT03"))
        val login = openLogin()

        sendOtp(login, mobile)
        typeOtp(login, otpFromSms())

        val home = nextStarted(HomeActivity::class.java)
        assertTrue(home.getBooleanExtra("isFirstTime", false))
        assertEquals("1", AppUtils.getPrefString(app, "LOGGED_IN"))
        assertTrue(AppUtils.getPrefString(app, "ACCESS_TOKEN")!!.isNotEmpty())
        assertEquals(mobile, AppUtils.getPrefString(app, "MOBILE_NO"))
    }

    @Test
    fun afterLoginTheSyncWorkerFetchesWhatTheHomeScreenReads() {
        // Room's instance outlives a test in this JVM: start from an empty database, as a new install does
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(app).clearAllTables() }.get()
        backend.addCustomer(mobile, "Asha Rao").interests.add(mapOf("interestCode" to "INT03"))
        val login = openLogin()
        sendOtp(login, mobile)
        typeOtp(login, otpFromSms())
        nextStarted(HomeActivity::class.java)

        val work = WorkManager.getInstance(app)
        waitUntil(20) {
            work.getWorkInfosByTag(CommonTvamWorkManager::class.java.name).get().any { it.state == WorkInfo.State.SUCCEEDED }
        }
        // Room is read off the main thread, as the consultation screens read it
        val languages = Executors.newSingleThreadExecutor().submit<List<String>> {
            AppDatabase.getInstance(app).getDao().getGeneralMasterData("ECLanguage").map { it.value }
        }.get()
        assertEquals(listOf("English", "Hindi", "Bengali", "Kannada"), languages)
        // the SMS consent as the backend holds it (none given yet)
        waitUntil(20) { AppUtils.getPrefString(app, "SMSCONSENTFLAG") == "N" }
        // and the first run's default modules, which the home shows from Room before the backend answers
        waitUntil(40) { Executors.newSingleThreadExecutor().submit<Int> { AppDatabase.getInstance(app).getDao().getTvamModules().size }.get() == 3 }
    }

    @Test
    fun afterLoginTheHomeUpiTileOffersUpiRegistration() {
        backend.addCustomer(mobile, "Asha Rao").interests.add(mapOf("interestCode" to "INT03"))
        val login = openLogin()
        sendOtp(login, mobile)
        typeOtp(login, otpFromSms())
        val intent = nextStarted(HomeActivity::class.java)
        waitUntil(20) { AppUtils.getPrefString(app, "MerchantKey")!!.isNotEmpty() }
        assertEquals("1", AppUtils.getPrefString(app, "IsUpiEnabled"))

        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE)
        // the phone is on Wi-Fi, which UPI registration asks for
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val fragment = (home.supportFragmentManager.findFragmentById(R.id.contentFrame) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
        // the home UPI tile's code
        fragment.navigateByCode("UPI01")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.upiConsentAgree)!!.performClick()
        nextStarted("com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity")
    }

    @Test
    fun newCustomerEnrolsAndTheTokenIsKept() {
        val login = openLogin()
        sendOtp(login, mobile)
        typeOtp(login, otpFromSms())
        val enrol = waitForScreen<EnrollTvamCustomerFragment>(login)

        enrol.mBinding.mobileEdit.setText("Asha Rao")
        enrol.mBinding.radioTwo.performClick()
        enrol.mBinding.closeButton.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1990, 3, 1)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        enrol.mBinding.hintText.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.consentAgree)!!.performClick()
        enrol.mBinding.labelText.performClick()

        waitForScreen<InterestSelectionFragment>(login)
        val customer = backend.customerByMobile(mobile)!!
        assertEquals("Asha Rao", customer.fullName)
        assertEquals("Female", customer.gender)
        assertEquals("01/04/1990", customer.dob)
        assertTrue(AppUtils.getPrefString(app, "ACCESS_TOKEN")!!.isNotEmpty())
    }

    @Test
    fun customerWithoutInterestsPicksThreeAndHomeOpens() {
        backend.addCustomer(mobile, "Asha Rao")
        val login = openLogin()
        sendOtp(login, mobile)
        typeOtp(login, otpFromSms())
        val interests = waitForScreen<InterestSelectionFragment>(login)

        val chips = (0 until interests.mBinding.chipGroup.childCount).map { interests.mBinding.chipGroup.getChildAt(it) as Chip }
        chips.filter { it.text in setOf("Talk to a doctor from home", "Send and receive money", "Lab tests and checkups") }
            .forEach { it.performClick() }
        interests.mBinding.toolbarTitle.performClick()

        nextStarted(HomeActivity::class.java)
        assertEquals(listOf("INT03", "INT04", "INT05"), backend.customerByMobile(mobile)!!.interests.map { it["interestCode"] })
        assertEquals("1", AppUtils.getPrefString(app, "LOGGED_IN"))
    }

    @Test
    fun wrongOtpIsRefusedAndTheScreenStays() {
        backend.addCustomer(mobile, "Asha Rao")
        val login = openLogin()
        sendOtp(login, mobile)
        val right = otpFromSms()
        typeOtp(login, if (right == "000000") "111111" else "000000")

        val otp = currentScreen(login) as EnterOtpFragment
        waitUntil { otp.mBinding.otpScreenErrorText.visibility == View.VISIBLE && otp.mBinding.otpScreenErrorText.text.contains("Incorrect OTP") }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("", AppUtils.getPrefString(app, "LOGGED_IN"))
    }

    @Test
    fun afterTheCountdownResendSendsANewOtpThatLogsIn() {
        backend.addCustomer(mobile, "Asha Rao").interests.add(mapOf("interestCode" to "INT03"))
        val login = openLogin()
        sendOtp(login, mobile)
        val otp = currentScreen(login) as EnterOtpFragment
        // the 31-second countdown runs out: its time gives way to the resend link
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32))
        assertEquals(View.VISIBLE, otp.mBinding.otpScreenResend.visibility)
        assertEquals(View.GONE, otp.mBinding.otpScreenCountdownTime.visibility)
        val firstLogin = sourceRefID(otp)
        otp.mBinding.otpScreenResend.performClick()
        waitUntil { sourceRefID(otp) != firstLogin }
        typeOtp(login, otpFromSms())

        nextStarted(HomeActivity::class.java)
    }

    @Test
    fun anIncompleteOtpIsNotSent() {
        backend.addCustomer(mobile, "Asha Rao")
        val login = openLogin()
        sendOtp(login, mobile)
        typeOtp(login, otpFromSms().take(4))
        idle(500)

        assertEquals(listOf("POST ValidateMobileV4"), backend.calls)
        assertTrue(currentScreen(login) is EnterOtpFragment)
    }

    @Test
    fun aNumberShortOfTenDigitsIsNotSent() {
        val login = openLogin()
        val number = currentScreen(login) as EnterMobileNumberFragment
        number.mBinding.inputEt.setText("98765")
        number.mBinding.iconIv3.performClick()
        idle(500)

        assertTrue(currentScreen(login) is EnterMobileNumberFragment)
        assertNull(backend.lastSmsTo("98765"))
        assertTrue(backend.outbox.isEmpty())
    }

    // ---- as a user would ----

    /** The login screen as the permission screen opens it, with the language chosen before. */
    private fun openLogin(): LoginActivity {
        AppUtils.putPrefString(app, "Language", "en-US")
        return Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
    }

    private fun sendOtp(login: LoginActivity, number: String) {
        val screen = currentScreen(login) as EnterMobileNumberFragment
        screen.mBinding.inputEt.setText(number)
        screen.mBinding.iconIv3.performClick()
        waitForScreen<EnterOtpFragment>(login)
    }

    private fun typeOtp(login: LoginActivity, otp: String) {
        (currentScreen(login) as EnterOtpFragment).mBinding.otpView.setText(otp)
    }

    private fun sourceRefID(otp: EnterOtpFragment) =
        otp.loginViewModel.validateMobileResponse.data?.validateMobileResponseData?.sourceRefID

    /** The user reads the OTP in the SMS the backend sent. */
    private fun otpFromSms(): String = Regex("\\d{6}").find(backend.lastSmsTo(mobile)!!)!!.value

    private fun currentScreen(login: LoginActivity): Fragment? =
        login.supportFragmentManager.findFragmentById(R.id.loginNavHostFragment)!!.childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> waitForScreen(login: LoginActivity): T {
        waitUntil { currentScreen(login) is T && currentScreen(login)!!.view != null }
        return currentScreen(login) as T
    }

    private fun nextStarted(type: Class<out Activity>): Intent = nextStarted(type.name)

    private fun nextStarted(className: String): Intent {
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(className, intent!!.component!!.className)
        return intent!!
    }

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Runs the main thread (and lets the stand-in answer) until the condition holds. */
    private fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // the main thread's clock keeps pace with the real one while the stand-in answers
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewCustomerWhoAllowedLocationStaysOnTheEnrolmentForm() {
        // the user allowed what the permission screen asked for, location included
        shadowOf(app).grantPermissions(*PermissionDescriptionActivity.PERMISSIONS)
        val login = openLogin()
        sendOtp(login, mobile)
        typeOtp(login, otpFromSms())
        waitForScreen<EnrollTvamCustomerFragment>(login)
        idle(1000)

        assertTrue(currentScreen(login) is EnrollTvamCustomerFragment)
    }
}
