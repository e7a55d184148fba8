/*
 * Runs the mobile recharge home screen. On creation it reads the customer's reference, number and
 * name from preferences, starts the dot and nudge placeholders, and asks the view model for nudge
 * cards and recent recharges. Device contacts are read on the IO dispatcher once READ_CONTACTS is
 * granted, cut to ten digits and handed to the contacts adapter. When recent recharges arrive,
 * populateRecentRecharges joins a recent-recharge adapter and that contacts adapter in one
 * ConcatAdapter on the list. Clicks on contacts, recent entries, nudge cards and toolbar buttons
 * open other screens, and a shared progress dialog is dismissed before leaving and again in onStop
 * and onDestroy.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import app.mobilerecharge.contacts.ContactDataModel
import app.mobilerecharge.contacts.HomeContactsAdapter
import app.mobilerecharge.contacts.RecentRechargeAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.MobileRechargeWorkManager
import com.wellevo.tvamapp.mvvm.models.request.NudgeCardRequest
import com.wellevo.tvamapp.mvvm.models.request.Requestor
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.Data
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesRequest
import com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeHomeActivityViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import contacts.core.Contacts
import contacts.core.ContactsFields
import contacts.core.Fields
import contacts.core.asc
import contacts.core.entities.Contact
import contacts.core.equalTo
import contacts.core.util.phones
import app.binding.MotionScreenBinding
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.home.Screens
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity
import app.home2.NudgeCardPagerAdapter
import app.mobilerecharge.MyNumberPlanNavigator
import app.mobilerecharge.RecentPaymentsNavigator
import app.mobilerecharge.RechargeHistoryAdapter
import app.mobilerecharge.RechargeHomeBaseActivity
import app.observers.ScreenResultObserver
import app.ui3.ProgressDialogHelper
import app.util.SessionStore
import app.util.ViewUtils

/**
 * Implements the listener interfaces of the recharge history, nudge pager and home contacts
 * adapters as well as View.OnClickListener, so those adapters and the views registered in onCreate
 * all call back into this one activity.
 */
class MobileRechargeHomeActivity :
    RechargeHomeBaseActivity(),
    RechargeHistoryAdapter.RechargeActionListener,
    NudgeCardPagerAdapter.NudgeCardListener,
    View.OnClickListener,
    HomeContactsAdapter.HomeItemClickListener {

    val viewModel: MobileRechargeHomeActivityViewModel by viewModels()
    @JvmField var nudgeCards: ArrayList<NudgeCard>? = ArrayList()
    /**
     * Permissions still to request. onCreate adds READ_CONTACTS only when it is not yet granted,
     * and passes the whole list as one array to requestPermissions.
     */
    private var pendingPermissions = ArrayList<String>()
    /**
     * Used as the request code given to requestPermissions, and matched again in
     * onRequestPermissionsResult.
     */
    private val pageSize = 111
    /**
     * One dialog is shared by every recent-recharges request and every dismissProgressDialog call,
     * so a dismissal from any path closes whichever request showed it.
     */
    @JvmField var progressDialogHolder = ProgressDialogHelper()
    /**
     * Alias of the activity for use inside the coroutine and observer lambdas, where this would be
     * the coroutine scope.
     */
    @JvmField val self = this
    /**
     * Accepts an optional +91 with one optional dash or space, an optional 0, an optional 91, then
     * a digit from 6 to 9 followed by nine more digits. For example "+919876543210" and
     * "09876543210" match, but "5876543210" does not.
     */
    private val mobileNumberPattern = "^(\\+91[\\-\\s]?)?[0]?(91)?[6789]\\d{9}$"
    /**
     * Rebuilt on each loadRecentRecharges call from the fields read in onCreate.
     */
    private var recentRechargesRequest: RecentRechargesRequest? = null
    /**
     * Placeholder for the nudge cards. It is made visible in onCreate and hidden when the first
     * nudge response emits.
     */
    @JvmField var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Set only by populateRecentRecharges, with recentAdapter placed ahead of footerAdapter.
     */
    var concatAdapter: ConcatAdapter? = null
    private var recentAdapter: RecentRechargeAdapter? = null
    /**
     * Created in onCreate before any load starts. loadContactsFromProvider fills its contacts
     * later, and it is the list's only adapter when no recent recharges come back.
     */
    var footerAdapter: HomeContactsAdapter? = null
    @JvmField var binding: MotionScreenBinding? = null
    @JvmField var nudgeCardAdapter: NudgeCardPagerAdapter? = null
    private var mobileNumber: String? = null
    private var customerName: String? = null
    private var nudgeCardRequest: NudgeCardRequest? = null
    /**
     * Read in onCreate before both loads start, and empty when the preference is absent.
     * loadRecentRecharges unwraps it with !!.
     */
    private var custRefId: String? = null
    private var language: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        binding = MotionScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.rvMyContacts?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Created before the loads so that both the contact loader and populateRecentRecharges
        // find a non-null adapter.
        footerAdapter = HomeContactsAdapter(this)
        binding!!.clNudge.visibility = View.VISIBLE
        shimmerLayout = binding!!.shimmerViewNudgeCardContainer
        shimmerLayout?.visibility = View.VISIBLE
        language = appUtils.getPrefString(self, "Language")
        language = "en-US"
        custRefId = SessionStore.getPreferences(self)!!.getString("custRefID", "")
        // The last 10 digits, so "+919876543210" and the "9876543210" login stores both give
        // "9876543210". The empty fallback applies only when the preference is null.
        mobileNumber = appUtils.getPrefString(self, "MOBILE_NO")?.takeLast(10) ?: ""
        customerName = appUtils.getPrefString(self, "Customer Name")

        // The dot animation stays until the nudge card response emits in loadNudgeCards.
        showLoadingShimmer()

        // Both loads run asynchronously. The recent list is bound only when its response arrives,
        // so contacts may fill footerAdapter before it is attached to the list.
        loadNudgeCards()
        loadRecentRecharges("")

        try {
            val readContactPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            // Without the permission, contacts load only after onRequestPermissionsResult reports
            // a grant.
            if (readContactPermission != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(Manifest.permission.READ_CONTACTS)
                requestPermissions(pendingPermissions.toTypedArray(), pageSize)
            } else {
                try {
                    loadContactsFromProvider()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Three views lead to the same contact search. onClick tells them apart by identity.
        binding!!.clMobileRechargeEnterMobileCard.setOnClickListener(this)
        binding!!.etSearchContact.setOnClickListener(this)
        binding!!.mobileRechargeSearch.setOnClickListener(this)

        binding!!.includeToolbar.help.setOnClickListener(this)
        binding!!.includeToolbar.close.setOnClickListener(this)

        // One work request is enqueued on every onCreate, including recreation after a
        // configuration change. It runs once ViewUtils' constraints are met.
        val updateWorkRequest = OneTimeWorkRequest.Builder(MobileRechargeWorkManager::class.java)
            .setConstraints(ViewUtils.buildConstraints(this))
            .build()
        WorkManager.getInstance().enqueue(updateWorkRequest)
    }

    /**
     * Queries every non-blank contact with its primary display name and phone numbers, sorted by
     * that name, on the IO dispatcher. Each number becomes a digit string, and the de-duplicated
     * list is handed to footerAdapter on the main thread.
     */
    fun loadContactsFromProvider() {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(coroutineContext) {
                var display: CharSequence?
                var normalizedDigits: String
                val mobileNumbersLookup = ArrayList<ContactDataModel>()
                mobileNumbersLookup.clear()
                val contacts = Contacts(this@MobileRechargeHomeActivity)
                    .query()
                    .include(Fields.Contact.DisplayNamePrimary, Fields.Phone.Number)
                    .includeBlanks(false)
                    .orderBy(ContactsFields.DisplayNamePrimary.asc())
                    .find()
                for (contact in contacts) {
                    for (phone in contact.phones()) {
                        display = contact.displayNamePrimary

                        // Keeps digits only, so "+91 98765-43210" becomes "919876543210".
                        val digitsBuilder = StringBuilder()
                        for (ch in phone.number.toString()) {
                            if (ch.isDigit()) digitsBuilder.append(ch)
                        }
                        normalizedDigits = digitsBuilder.toString()

                        // Strip a leading trunk "0" or country code "91"
                        if (normalizedDigits.length > 10) {
                            // Only one prefix is removed. "09876543210" becomes "9876543210" and
                            // "919876543210" becomes "9876543210", but "0919876543210" becomes
                            // "919876543210". A number of eleven or more digits with neither
                            // prefix is kept whole.
                            if (normalizedDigits.startsWith("0")) {
                                normalizedDigits = normalizedDigits.drop(1)
                            }
                            else if (normalizedDigits.startsWith("91")) {

                                normalizedDigits = normalizedDigits.drop(2)
                            }
                        }

                        // Numbers shorter than ten digits after stripping, such as "12345", are
                        // skipped.
                        if (normalizedDigits.isBlank() || normalizedDigits.length < 10) continue

                        // A number is dropped when any kept number contains it. Because contacts
                        // come sorted by name, a number shared by two contacts keeps the
                        // alphabetically earlier name.
                        val exists = mobileNumbersLookup.any { it.mobileNo?.contains(normalizedDigits, ignoreCase = false) == true }
                        if (!exists) {

                            mobileNumbersLookup.add(ContactDataModel(display.toString(), normalizedDigits))
                        }
                    }
                }
                // The adapter is updated on the main thread, only after every contact has been
                // processed.
                lifecycleScope.launch(Dispatchers.Main) {
                    footerAdapter?.contacts = mobileNumbersLookup
                }
            }
        }
    }

    /**
     * Requests recent recharges for the customer's number, using type as the recharge type (""
     * from onCreate), and hands the payload to populateRecentRecharges.
     */
    fun loadRecentRecharges(type: String?) {
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                // Shown before the request. It is dismissed in populateRecentRecharges (or by the
                // observer below when the answer carries no data), by the click handlers that leave
                // the screen, or in onStop and onDestroy.
                progressDialogHolder.show(this@MobileRechargeHomeActivity)
                // A null type is sent as an empty string.
                val rechargeType = type ?: ""
                recentRechargesRequest = RecentRechargesRequest(
                    custRefId!!,
                    0,
                    3,
                    rechargeType,
                    mobileNumber,
                    customerName ?: ""
                )

                // Each call adds a new observer to the value the view model returns, bound to this
                // activity's lifecycle.
                val recentRecharges = viewModel.observeGetAllRecentRecharges(recentRechargesRequest!!)
                recentRecharges.observe(this@MobileRechargeHomeActivity) {
                    it.data?.data?.let { data -> populateRecentRecharges(this@MobileRechargeHomeActivity, data) }
                        ?: dismissProgressDialog()
                }

            }

        } catch (t: Exception) {
            // Reached only if launching throws. Exceptions inside the coroutine body do not pass
            // through this catch.
            dismissProgressDialog()
            TvamCustomerApplication.handleError(t)
        }
    }


    /**
     * Builds the nudge request for "Recharge" from language and custRefId, so it must run after
     * onCreate has set them.
     */
    fun loadNudgeCards() {
        nudgeCardRequest = NudgeCardRequest(
            language,
            Requestor("Android", "2.1.15"), "", "Recharge", custRefId
        )

        lifecycleScope.launch(Dispatchers.Main) {
            val nudgeCardsDetailsResponse = viewModel.getNudgeCardsDetailsRequest(nudgeCardRequest!!)

            // Any emission hides both the dots and the nudge shimmer, whatever its content; the
            // screen's observer then puts the cards in the nudge pager or shows the failure.
            nudgeCardsDetailsResponse.observe(self) {
                hideLoadingShimmer()
                shimmerLayout?.visibility = View.GONE
                ScreenResultObserver(self, 13).onChanged(it)
            }
        }
    }


    /**
     * Forwards the recent entry's name, number, amount, circle, operator and operator icon to the
     * plan list, with "mynumber_cum_recent_payments" set to "recentpayments". planType is not put
     * in the intent.
     */
    override fun onRechargeRequested(contactName: String?, contactNumber: String?, operator: String?, planType: String?, operatorIcon: String?, circle: String?, amount: String?) {
        dismissProgressDialog()
        val intent = Intent(this, MobileRechargePlanListActivity::class.java)
        intent.putExtra("contact_name", contactName)
        intent.putExtra("contact_number", contactNumber)
        intent.putExtra("recharge_amount", amount)
        intent.putExtra("circle", circle)
        intent.putExtra("operator", operator)
        intent.putExtra("operator_icon", operatorIcon)
        intent.putExtra("mynumber_cum_recent_payments", "recentpayments")
        startActivity(intent)
    }

    /**
     * Rows named "No Contact Found" or "Invalid Phone Number" are ignored. For other rows the
     * number is stripped of whitespace, checked against mobileNumberPattern, and cut to ten digits
     * before the plan list opens with the name and number only.
     */
    override fun onItemClick(view: View?, contact: ContactDataModel, position: Int) {
        if (!contact.name.equals("No Contact Found", ignoreCase = true)) {
            if (!contact.name.equals("Invalid Phone Number", ignoreCase = true)) {
                dismissProgressDialog()
                val ph = contact.mobileNo?.filterNot { (it.isWhitespace()) }
                try {
                    var mobileNo = ph
                    val pattern = Pattern.compile(mobileNumberPattern)
                    // A null number makes !! throw, and the catch below swallows it, so the click
                    // does nothing.
                    val matcher = pattern.matcher(mobileNo!!)
                    if (matcher.matches()) {
                        // An eleven-character match that starts with 0 loses it, so "09876543210"
                        // becomes "9876543210". A thirteen-character match such as "+919876543210"
                        // loses its first three characters. Other matching forms, such as the
                        // twelve-digit "919876543210", pass through unchanged.
                        if (mobileNo.length == 11 && mobileNo.startsWith("0")) {
                            mobileNo = mobileNo.substring(1)
                        }
                        else if (mobileNo.length == 13)
                            mobileNo = mobileNo.substring(3)

                        val intent = Intent(this, MobileRechargePlanListActivity::class.java)
                        intent.putExtra("contact_name", contact.name)
                        intent.putExtra("contact_number", mobileNo)
                        startActivity(intent)
                    }
                    else {
                        Toast.makeText(this, "Mobile Number is invalid.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    fun showComingSoon() {
        Toast.makeText(this, getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show()
    }

    /**
     * Dispatches on cardAction. "INT05" opens a screen with the card's three additional params,
     * and the other listed codes open a fixed screen, usually with an IsType value. A null or
     * unlisted action does nothing.
     */
    override fun onNudgeClick(context: Context, nudgeCard: NudgeCard, nudgeCardCallback: View) {
        val action = nudgeCard?.cardAction
        var jlgSource: String? = null
        var jlgMobile: String? = null
        var jlgCustomerId: String? = null
        if (action.equals("INT05", ignoreCase = true)) {
            jlgSource = nudgeCard?.addItionalParam1
            jlgMobile = nudgeCard?.addItionalParam2
            jlgCustomerId = nudgeCard?.addItionalParam3
            // When offline, only a snackbar anchored to R.id.fab is shown.
            if (appUtils.isNetworkConnected(self)) {

                dismissProgressDialog()
                val intent = Screens.intent(self, Screens.PRIVA_VIO_MAIN)
                intent.putExtra("Param1", jlgSource)
                intent.putExtra("Param2", jlgMobile)
                intent.putExtra("Param3", jlgCustomerId)
                self.startActivity(intent)
                self.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
            } else {
                appUtils.showSnackbarWithAnchor(
                    self,
                    binding!!.root,
                    self.resources?.getString(R.string.please_check_your_internet_connection),
                    R.id.fab
                )
            }
        }
        else {
            // The when has no else branch, so unlisted codes fall through silently, as do "M15",
            // "M16", "UPI01" and "M35". For "M38", screen() returns null when the class cannot be
            // loaded, and startActivityWithAnimation then opens nothing.
            when (action) {
                "M01", "M34" -> openActivityWithType(
                    ApplyLoanActivity::class.java,
                    "7"
                )

                "M28" -> openActivityWithType(
                    CustomerHealthInsuranceActivity::class.java,
                    "2"
                )

                "M04", "M13", "M27", "FINS01" -> openActivityWithType(
                    CustomerHealthInsuranceActivity::class.java,
                    "1"
                )

                "M02", "FSHOP01" -> startActivityWithAnimation(ShopAccountingWebViewActivity::class.java)
                "M15", "M16", "UPI01" -> Unit
                "M11", "M12", "INT04" -> openActivityWithType(
                    TelemedicineMainActivity::class.java,
                    "TELEMEDMYBOOKINGS"
                )
                "M10", "DOC01", "INT03" -> openActivityWithType(
                    TelemedicineMainActivity::class.java,
                    "TELEMEDBOOKACONSULTATION"
                )
                "M38" -> startActivityWithAnimation(Screens.INVITE_A_FRIEND.screen())
                "M36" -> startActivityWithAnimation(MyOrderHistoryActivity::class.java)

                "M17", "M18", "MOB01", "BILL01", "FINV01" -> showComingSoon()

                "FLN01" -> openActivityWithType(
                    ApplyLoanActivity::class.java,
                    "0"
                )

                "M09", "M26" -> openActivityWithType(ApplyLoanActivity::class.java, "3")

                "M35" -> {
                    // The referral screen opens only from the home hub; this screen is never one.
                    Unit
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onBankCardAction(
        context: Context,
        position: Int,
        bankCard: BankCard,
        ivIdRefreshBankcard: ImageView
    ) {
        TODO("Not yet implemented")
    }

    private fun openContactSearch() {
        dismissProgressDialog()
        val intent = Intent(this, MobileRechargeContactSearchActivity::class.java)
        startActivity(intent)
    }

    /**
     * Hides and stops the dots started by showLoadingShimmer. Any exception, such as one from a
     * null binding, is printed and ignored.
     */
    fun hideLoadingShimmer() {
        try {
            binding!!.dotLl.visibility = View.GONE
            binding!!.dotLl.stopAnimation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Dismisses only when a dialog exists and is showing, so repeated calls from onStop, onDestroy
     * and the click handlers have no further effect.
     */
    fun dismissProgressDialog() {
        if (progressDialogHolder.dialog != null && progressDialogHolder.dialog!!.isShowing) {

            progressDialogHolder.dialog!!.dismiss()
        }
    }

    /**
     * When online it opens c through appUtils and applies the fade transition; a null c skips the
     * opening but still applies the fade. Unlike openActivityWithType, it leaves the progress
     * dialog as it is.
     */
    fun startActivityWithAnimation(c: Class<*>?) {
        if (appUtils.isNetworkConnected(self)) {
            c?.let { appUtils.openActivity(self, it) }
            self.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackbarWithAnchor(
                self,
                binding!!.root,
                resources.getString(R.string.please_check_your_internet_connection),
                R.id.fab
            )
        }
    }

    /**
     * Dismisses the dialog first, then, when online, starts c with type as the "IsType" extra and
     * fades. When offline it shows the internet snackbar instead.
     */
    fun openActivityWithType(c: Class<*>?, type: String?) {
        dismissProgressDialog()
        if (appUtils.isNetworkConnected(self)) {
            val intent = Intent(self, c)
            intent.putExtra("IsType", type)
            self.startActivity(intent)
            self.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackbarWithAnchor(
                self,
                binding!!.root,
                self.resources?.getString(R.string.please_check_your_internet_connection),
                R.id.fab
            )
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
    }

    /**
     * Matches the clicked view by reference against the bound views. Views not listed here are
     * ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            when {
                it === binding!!.clMobileRechargeEnterMobileCard -> {
                    openContactSearch()
                }
                it === binding!!.etSearchContact -> {
                    openContactSearch()
                }
                it === binding!!.mobileRechargeSearch -> {
                    openContactSearch()
                }
                it === binding!!.includeToolbar.help -> {
                    dismissProgressDialog()
                    // Opens help with a fixed FAQ service code and category id.
                    val pageIntent = Intent(self, HelpSupportHomeActivity::class.java)
                    pageIntent.putExtra(
                        "FaqServiceCode",
                        "SBILLP01"
                    )
                    pageIntent.putExtra(
                        "FaqCategoryId",
                        "B4B698A5-0C14-4037-A90F-7C0FE2CD2B1A"
                    )
                    startActivity(pageIntent)
                }
                it === binding!!.includeToolbar.close -> {
                    dismissProgressDialog()
                    // Closes the screen after dismissing the dialog, so no dialog outlives the
                    // window.
                    finish()
                }
            }
        }
    }

    fun showLoadingShimmer() {
        try {
            binding!!.dotLl.visibility = View.VISIBLE
            binding!!.dotLl.startAnimation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only grantResults[0] is checked, since the only request made here asks for READ_CONTACTS
     * alone. An empty result, which Android returns when the request is interrupted, counts as a
     * denial.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == pageSize) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContactsFromProvider()
            } else {
                val snackbar = binding?.root?.let {
                    Snackbar.make(
                        it,
                        resources.getString(R.string.read_contact_permission),
                        Snackbar.LENGTH_LONG
                    )
                }
                // The Enable action dismisses the progress dialog and asks for the permission
                // again.
                snackbar?.setAction("Enable") {
                    dismissProgressDialog()
                    requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), pageSize)
                }
                snackbar?.show()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        dismissProgressDialog()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Binds recent recharges to rvMyContacts. When top entries exist, it renames their "New
         * Number" rows from device contacts and attaches both navigators. Otherwise it binds the
         * recent list if present, and the contacts alone if not. The progress dialog is dismissed
         * on each branch and in the outer catch.
         */
        @JvmStatic
        fun populateRecentRecharges(activity: MobileRechargeHomeActivity, body: Data) {
            try {
                if (body.topRecentRecharges?.isNotEmpty() == true) {
                    if (body.topRecentRecharges.size > 0) {
                        try {
                            run {
                                var i = 0
                                val len = body.topRecentRecharges.size
                                while (i < len) {
                                    if (body.topRecentRecharges[i].name.equals(
                                            "New Number",
                                            ignoreCase = true
                                        )
                                    ) {

                                        // The contact query runs on the calling thread, which is
                                        // the main thread when called from the LiveData observer,
                                        // once for each "New Number" row.
                                        val digitsOnly = body.topRecentRecharges[i].rechargeMobileNumber
                                        // Look up the saved contact name for this number
                                        val rowContacts: List<Contact> = Contacts(activity)
                                            .query()
                                            .where(Fields.Phone.Number equalTo digitsOnly)
                                            .include(Fields.Contact.DisplayNamePrimary, Fields.Phone.Number)
                                            .find()
                                        // Each matching contact with a non-blank name overwrites
                                        // the row's name, so the last such contact wins. With no
                                        // match, the row keeps its "New Number" name.
                                        var name = "New Number"
                                        for (contact in rowContacts)
                                        {
                                            if (!contact.displayNamePrimary.toString().isBlank()) { name = contact.displayNamePrimary.toString() }
                                            body.topRecentRecharges[i].name = name

                                        }
                                    }

                                    i++
                                }
                            }
                            // The top entries and the full recent list share one adapter, shown
                            // ahead of the contacts footer.
                            activity.recentAdapter = RecentRechargeAdapter(body.topRecentRecharges, body.recentRecharges)

                            activity.concatAdapter = ConcatAdapter(
                                activity.recentAdapter,
                                activity.footerAdapter
                            )

                            activity.concatAdapter!!.addAdapter(activity.recentAdapter!!)
                            activity.concatAdapter?.addAdapter(activity.footerAdapter!!)


                        } catch (t: Exception) {
                            t.printStackTrace()
                            TvamCustomerApplication.handleError(t)
                        }

                        // If the block above threw before recentAdapter was set, this !! throws,
                        // and the outer catch dismisses the dialog.
                        activity.recentAdapter!!.rechargeListener = MyNumberPlanNavigator(activity)
                        activity.recentAdapter!!.itemListener = RecentPaymentsNavigator(activity)
                        activity.binding!!.rvMyContacts.adapter = activity.concatAdapter
                        activity.dismissProgressDialog()
                    }

                } else {

                    // Binds the recent list when recentRecharges is present, otherwise the
                    // contacts alone. Only the action listener is attached in this branch, not
                    // the item listener.
                    if (body.recentRecharges != null) {
                        activity.dismissProgressDialog()

                        if (body.topRecentRecharges.isNullOrEmpty()) {
                            // Passes an empty top list, so the adapter holds only recentRecharges.
                            activity.recentAdapter = RecentRechargeAdapter(ArrayList(), body.recentRecharges)

                        }
                        activity.concatAdapter = ConcatAdapter(
                            activity.recentAdapter,
                            activity.footerAdapter
                        )

                        activity.concatAdapter!!.addAdapter(activity.recentAdapter!!)
                        activity.concatAdapter?.addAdapter(activity.footerAdapter!!)

                        activity.binding!!.rvMyContacts.adapter = activity.concatAdapter
                        activity.recentAdapter!!.rechargeListener = MyNumberPlanNavigator(activity)

                    } else {
                        activity.binding!!.rvMyContacts.adapter = activity.footerAdapter
                        activity.dismissProgressDialog()
                    }
                }


            } catch (e: Exception) {
                activity.dismissProgressDialog()
                e.printStackTrace()
            }

        }


    }

}

/** A screen of a module not in the build yet, by its class name (null until it is). */
private fun String.screen(): Class<*>? = runCatching { Class.forName(this) }.getOrNull()
