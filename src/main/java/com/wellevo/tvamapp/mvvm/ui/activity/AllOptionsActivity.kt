package com.wellevo.tvamapp.mvvm.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.coroutines.AllOptionsActivityResultCallback
import app.activity.coroutines.AllOptionsSearchWatcher
import app.activity.coroutines.MenuCategoriesBuilder
import app.activity.coroutines.customerUpiInfo
import app.activity.coroutines.insertSearchlistDataInDB
import app.binding.SearchListBinding
import app.home.AppSettingsListener
import app.home.DialogClickListener
import app.home.Screens
import app.home2.CategoryListener
import app.home2.MainMenuAdapter
import app.menu.MenuCategoryCache
import app.menu.MenuItemWithCategory
import app.options.OptionItem
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.mvvm.viewmodels.HomeActivityViewModel
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Search all options: every option of the app grouped under Health, Wealth, Payments and
 * Purchases, from the local option list (filled with the default options the first time), with
 * a search over their keywords. An option opens its screen; the UPI ones first need the phone
 * permissions and a registered UPI profile (the customer's UPI details are read again before
 * going on).
 */
class AllOptionsActivity : BaseActivity(), CategoryListener, GeneratedComponentManager<Any> {

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_STATE = 0
        const val INITIAL_STATE = 0
    }

    private var componentManager: ActivityComponentManager? = null

    @JvmField var binding: SearchListBinding? = null
    @JvmField val homeViewModel = viewModels<HomeActivityViewModel>()
    @JvmField val dialogHolder = progressDialogHelper

    /** The menu by category, in the order shown, and the categories as the list shows them. */
    @JvmField val menuMap = LinkedHashMap<String, ArrayList<MenuItemWithCategory>>()
    @JvmField val healthMenus = ArrayList<MenuItemWithCategory>()
    @JvmField val wealthMenus = ArrayList<MenuItemWithCategory>()
    @JvmField val paymentsMenus = ArrayList<MenuItemWithCategory>()
    @JvmField val purchasesMenus = ArrayList<MenuItemWithCategory>()
    @JvmField val healthItems = healthMenus
    @JvmField val wealthItems = wealthMenus
    @JvmField val paymentItems = paymentsMenus
    @JvmField val purchaseItems = purchasesMenus
    @JvmField var menuCategories: ArrayList<MenuCategoryCache>? = ArrayList()
    @JvmField var allItems: ArrayList<MenuCategoryCache>? = menuCategories
    @JvmField var menuAdapter: MainMenuAdapter? = null
    @JvmField var adapter: MainMenuAdapter? = null

    /** The UPI screen waiting for permissions and registration: 2 scan, 3 UPI home, 4 send, 5 balance. */
    @JvmField var pendingTarget = 0
    @JvmField var extraValue: String? = null
    @JvmField var customerAccountList: ArrayList<CustomerAccounts>? = null

    private val upiPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), AllOptionsActivityResultCallback(this, 1))
    private val upiRegistrationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AllOptionsActivityResultCallback(this, 0))
    @JvmField val barcodeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.data?.getStringExtra("qr_content")
            if (result.resultCode == RESULT_OK && !code.isNullOrEmpty()) {
                startActivity(
                    Screens.intent(this, Screens.SCAN_PAY_TRANSACTION)
                        .putExtra("qr_content", code).putExtra("INITIATED_FROM", "Home").putExtra("Flag", "SCANTOPAY")
                )
            }
        }

    override fun generatedComponent(): Any {
        val manager = componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SearchListBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.root.findViewById<View>(R.id.closeImage)!!.setOnClickListener { finish() }
        val menuAdapter = MainMenuAdapter(this, menuCategories)
        menuAdapter.mainCategoryOnclickListener = this
        this.menuAdapter = menuAdapter
        adapter = menuAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = menuAdapter
        binding.searchEdit.addTextChangedListener(AllOptionsSearchWatcher(this))
        progressDialogHelper.show(this)
        lifecycleScope.launch { insertSearchlistDataInDB(this@AllOptionsActivity) }
    }

    /** The first time, the option list is filled with the app's options, which the menu then shows. */
    fun insertNewData(db: AppDatabase) {
        val options = arrayListOf(
            OptionItem("Doctor consultation", "doctor consultation teleconsultation health", "M10", "Health"),
            OptionItem("Appointments and prescriptions", "appointments prescriptions bookings health", "M11", "Health"),
            OptionItem("Health insurance", "health insurance policy", "M27", "Health"),
            OptionItem("Accidental insurance", "accidental insurance policy", "M28", "Health"),
            OptionItem("Business loan", "business loan wealth", "M34", "Wealth"),
            OptionItem("Personal loan", "personal loan wealth", "M09", "Wealth"),
            OptionItem("Gold loan", "gold loan wealth", "M41", "Wealth"),
            OptionItem("Tvam for business", "business shop accounting", "FSHOP01", "Wealth"),
            OptionItem("UPI", "upi payments bank", "UPI01", "Payments"),
            OptionItem("Scan to pay", "scan qr pay upi", "M16", "Payments"),
            OptionItem("Send money", "send money pay upi", "M15", "Payments"),
            OptionItem("Send via phone number", "send phone number mobile pay upi", "SendViaPhoneNumber", "Payments"),
            OptionItem("Send via UPI ID", "send upi id vpa pay", "SendviaUPIID", "Payments"),
            OptionItem("Send via bank IFSC", "send bank ifsc account pay upi", "SendviaBankIFSC", "Payments"),
            OptionItem("Self transfer", "self transfer own account upi", "SelfTransfer", "Payments"),
            OptionItem("Check bank balance", "check bank balance upi", "checkbankbalance", "Payments"),
            OptionItem("Mobile recharge", "mobile recharge prepaid", "M17", "Payments"),
            OptionItem("Gifts and greetings", "gift greetings card", "M18", "Purchases"),
        )
        for (option in options) db.getDao().insertPlusButtonSearch(option)
        MenuCategoriesBuilder(options, this).run()
    }

    /** An option of the menu was tapped: its screen opens (UPI ones through their checks). */
    override fun onSelected(type: String) {
        when (type) {
            "M10" -> openScreenWithType(Screens.TELEMEDICINE_MAIN, "TELEMEDBOOKACONSULTATION")
            "M11" -> openScreenWithType(Screens.TELEMEDICINE_MAIN, "TELEMEDMYBOOKINGS")
            "M27", "M04", "M13" -> openScreenWithType(Screens.CUSTOMER_HEALTH_INSURANCE, "1")
            "M28" -> openScreenWithType(Screens.CUSTOMER_HEALTH_INSURANCE, "2")
            "M34" -> openScreenWithType(Screens.APPLY_LOAN, "7")
            "M09" -> openScreenWithType(Screens.APPLY_LOAN, "3")
            "M41" -> openScreenWithType(Screens.APPLY_LOAN, "1")
            "FSHOP01" -> openScreen(Screens.SHOP_ACCOUNTING_WEB_VIEW)
            "M17" -> openScreen(Screens.MOBILE_RECHARGE_HOME)
            "M18" -> openScreen(Screens.GIFT_LANDING_SCREEN)
            "M16" -> openUpi(2, null)
            "UPI01" -> openUpi(3, null)
            "M15" -> openUpi(4, null)
            "SendViaPhoneNumber" -> openUpi(4, "PhoneNumber")
            "SendviaUPIID" -> openUpi(4, "UPIID")
            "SendviaBankIFSC" -> openUpi(4, "IFSC")
            "SelfTransfer" -> openUpi(4, "SelfTransfer")
            "checkbankbalance" -> openUpi(5, null)
            else -> appUtils.showToast(this, getString(R.string.We_will_be_Coming_Soon))
        }
    }

    fun openScreen(className: String) {
        if (appUtils.isNetworkConnected(this)) {
            startActivity(Screens.intent(this, className))
            overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackbar(this, binding?.rootLayout, getString(R.string.please_check_your_internet_connection))
        }
    }

    private fun openScreenWithType(className: String, type: String) {
        if (appUtils.isNetworkConnected(this)) {
            startActivity(Screens.intent(this, className).putExtra("IsType", type))
            overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackbar(this, binding?.rootLayout, getString(R.string.please_check_your_internet_connection))
        }
    }

    /** A send-money screen, opened on the way of sending chosen (its "InitialTab"). */
    fun openScreenWithArg(className: String, arg: String?) {
        if (appUtils.isNetworkConnected(this)) {
            startActivity(Screens.intent(this, className).putExtra("paymentCategoryType", arg))
            overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackbar(this, binding?.rootLayout, getString(R.string.please_check_your_internet_connection))
        }
    }

    /** Scan and pay: the QR scanner, whose code goes on to the payment. */
    fun openHome() {
        barcodeLauncher.launch(Screens.intent(this, Screens.TVAM_BARCODE))
    }

    /** A UPI option: UPI must be on for this customer, then the phone permissions are asked. */
    private fun openUpi(target: Int, arg: String?) {
        pendingTarget = target
        extraValue = arg
        val customerId = appUtils.getPrefString(this, "custRefID")
        val upiEnabled = appUtils.getPrefString(this, "IsUpiEnabled").equals("1", true) && !customerId.isNullOrEmpty() &&
            appUtils.getPrefString(this, "IsUpiEnabledCustomerId").equals(customerId, true)
        if (!upiEnabled) {
            appUtils.showToast(this, getString(R.string.We_will_be_Coming_Soon))
            return
        }
        val missing = listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) onPermissionGranted() else upiPermissionLauncher.launch(missing.toTypedArray())
    }

    /** With the permissions, the customer's UPI details are read again (refreshAccounts follows). */
    fun onPermissionGranted() {
        simInfoList = appUtils.getSimInfoList(this) ?: arrayListOf()
        val sims = simInfoList.associate { it.slotNum to it.iccId }
        val request = GetCustomerUpiInfoRequest(
            appUtils.getPrefString(this, "custRefID") ?: "",
            sims[0]?.let { "SIM1$it" },
            sims[1]?.let { "SIM2$it" },
        )
        progressDialogHelper.show(this)
        lifecycleScope.launch(Dispatchers.Main) { customerUpiInfo(this@AllOptionsActivity, request) }
    }

    fun onPermissionDenied() {
        showPermissionDeniedDialog()
    }

    fun showPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.permissions_required))
            .setMessage(getString(R.string.forcefully_denied_permission_message))
            .setPositiveButton(getString(R.string.SettingsTitle), AppSettingsListener(this, 3))
            .setNegativeButton(getString(R.string.cancel), DialogClickListener.CANCEL_CLICK)
            .setCancelable(false)
            .show()
    }

    /**
     * The UPI details are in: a registered customer goes on to the screen asked for, any other
     * registers first (the registration's result comes back to AllOptionsActivityResultCallback).
     */
    fun refreshAccounts() {
        val registered = appUtils.getPrefString(this, "UPIREGISTEREDNOT") == "1" &&
            appUtils.getPrefString(this, "REGISTRATIONCAPTURED") == "1"
        if (!registered) {
            upiRegistrationLauncher.launch(Screens.intent(this, Screens.UPI_REGISTRATION_TRANSPARENT))
            return
        }
        when (pendingTarget) {
            2 -> openHome()
            3 -> openScreen(Screens.UPI_HOME_PAGE)
            4 -> openScreenWithArg(Screens.SEND_MONEY, extraValue)
            5 -> openScreen(Screens.CHECK_BALANCE_ENQUIRY)
        }
    }
}
