package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.binding.ConfirmationBinding
import app.home2.NudgeCardPagerAdapter
import app.mobilerecharge.ConfirmationClickListener
import app.mobilerecharge.ConfirmationNudgeCardsContinuation
import app.mobilerecharge.PayuPaymentCoroutine
import app.mobilerecharge.RechargeResultObserver
import app.mobilerecharge.SaveMobileRechargeResultCoroutine
import app.mobilerecharge.refreshSetupCoroutine
import app.mobilerecharge.RechargeConfirmationBaseActivity
import app.util.SessionStore
import app.util.ViewUtils
import com.google.gson.Gson
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.NudgeCardRequest
import com.wellevo.tvamapp.mvvm.models.request.PaymentRequestDetails
import com.wellevo.tvamapp.mvvm.models.request.Requestor
import com.wellevo.tvamapp.mvvm.models.request.SaveMobileRechargeRequest
import com.wellevo.tvamapp.mvvm.models.request.UPIRequestDetails
import androidx.activity.viewModels
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse
import com.wellevo.tvamapp.mvvm.models.response.LogRechargePaymentDetailsResponseData
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeData
import com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeConfirmationViewModel
import kotlinx.coroutines.launch

/**
 * The chosen plan for one number, and its payment: the recharge is saved with the backend, which
 * answers with the order and the payment reference; the payment gateway page (PayuPaymentActivity)
 * takes the payment, and on its return the payment processing screen shows the outcome.
 * An order already saved (a payment tried again from the processing screen, "tryAgain", or an order
 * from the order history, "orderHistory_data") is paid by logging a new payment for it
 * (logRechargePaymentCoroutine); RechargeResultObserver opens the gateway the log names.
 */
class MobileRechargeConfirmation : RechargeConfirmationBaseActivity(), NudgeCardPagerAdapter.NudgeCardListener {

    val viewModelLazy = viewModels<MobileRechargeConfirmationViewModel>()
    val viewModel: MobileRechargeConfirmationViewModel by viewModelLazy
    lateinit var binding: ConfirmationBinding
    val toolbar get() = binding.toolbar
    @JvmField val activity: MobileRechargeConfirmation = this
    @JvmField val mContext: Context = this
    @JvmField val dialogHolder = progressDialogHelper
    @JvmField val progressHolder = progressDialogHelper
    val progressLoader get() = progressDialogHelper
    val utils get() = appUtils
    @JvmField var paymentDetailResponse: GetModuleWisePaymentDetailResponse? = null
    @JvmField var payData: LogRechargePaymentDetailsResponseData? = null
    @JvmField var nudgeCardList: List<NudgeCard> = ArrayList()
    @JvmField var providerText: TextView? = null
    val orderRefNo get() = paymentDetailResponse?.data?.tvamOrderRefNo
    @JvmField val gson = Gson()
    @JvmField var mobileRechargeData: MobileRechargeData? = null
    @JvmField var commonResponse: MobileRechargeCommonResponse? = null
    @JvmField var saveRechargeRequest: SaveMobileRechargeRequest? = null
    @JvmField var paymentRequestDetails: PaymentRequestDetails? = null
    @JvmField var upiRequestDetails: UPIRequestDetails? = null
    @JvmField var paymentInProgress = false
    var isProcessing get() = paymentInProgress
        set(value) { paymentInProgress = value }
    @JvmField var paymentMode = "other_mode_payments"
    /** The payment issue text last shown for a save without data. */
    @JvmField var issueMessage: String? = null
    @JvmField var previousScreen: String? = null
    var providerNameView: TextView? = null
    var contactName: String? = null
    var contactNumber: String? = null
    var operatorIcon: String? = null
    @JvmField var imageIcon: String? = null
    private var operatorId: String? = null
    private var circleId: String? = null
    val selectedOperatorId get() = operatorId
    val selectedCircleId get() = circleId
    var rechargeId: String? = null
    var rechargeAmount: String? = null

    /** The gateway page's return: paid (RESULT_OK) goes on to the payment processing screen. */
    @JvmField val payuPaymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            paymentInProgress = false
            if (result.resultCode == Activity.RESULT_OK) openPaymentProcessing()
        }
    @JvmField val upiPaymentLauncher: ActivityResultLauncher<Intent> = payuPaymentLauncher
    @JvmField val payuLauncher = payuPaymentLauncher
    @JvmField val upiLauncher = upiPaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        viewModel.nudgeCardLiveData.observe(this, RechargeResultObserver(this, 0))
        viewModel.logRechargeLiveData.observe(this, RechargeResultObserver(this, 1))
        lifecycleScope.launch { refreshData() }
        binding.includeToolbar.close.setOnClickListener { finish() }
        binding.includeToolbar.help.setOnClickListener(ConfirmationClickListener(this, 1))
        binding.payButton.setOnClickListener(ConfirmationClickListener(this, 0))
        binding.swipeRefreshLayout.setOnRefreshListener { lifecycleScope.launch { refreshSetupCoroutine() } }
    }

    /** The views, from the intent's plan or the order it holds (tried again, or from the order history). */
    fun initViews() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        previousScreen = intent.getStringExtra("screenFlag")
        contactName = intent.getStringExtra("contact_name")
        contactNumber = intent.getStringExtra("contact_number")
        operatorIcon = intent.getStringExtra("operator_icon")
        imageIcon = operatorIcon
        operatorId = intent.getStringExtra("operator_id")
        circleId = intent.getStringExtra("circle_id")
        rechargeId = intent.getStringExtra("recharge_id")
        rechargeAmount = intent.getStringExtra("recharge_amount")
        providerNameView = binding.operatorTv
        providerText = binding.operatorTv
        binding.contactNameText.text = contactName
        binding.contactNumberText.text = contactNumber
        binding.operatorTv.text = intent.getStringExtra("operator")
        binding.circleTv.text = intent.getStringExtra("circle")
        binding.amountText.text = getString(R.string.rupee_amount, rechargeAmount)
        binding.validityText.text = intent.getStringExtra("recharge_validity")
        binding.dataText.text = intent.getStringExtra("recharge_data")
        binding.descriptionText.text = intent.getStringExtra("long_description")
        @Suppress("DEPRECATION")
        paymentDetailResponse = intent.getParcelableExtra("tryAgain") ?: intent.getParcelableExtra("orderHistory_data")
        paymentDetailResponse?.data?.let { d ->
            contactNumber = d.mobileNo
            rechargeAmount = d.totalAmount?.toInt()?.toString()
            imageIcon = d.image
            binding.contactNumberText.text = d.mobileNo
            binding.operatorTv.text = d.operator
            binding.circleTv.text = d.circle
            binding.amountText.text = getString(R.string.rupee_amount, rechargeAmount)
            binding.validityText.text = d.rechargeValidity
            binding.dataText.text = d.rechargeData
            binding.descriptionText.text = d.rechargeLongDescription
        }
    }

    /** The screen's data: its nudge cards (RechargeResultObserver shows them). */
    suspend fun refreshData() = ConfirmationNudgeCardsContinuation.resume(this)

    /** The recharge's nudge cards (RechargeResultObserver shows them). */
    suspend fun loadNudgeCards() {
        val custRefId = SessionStore.getPreferences(this)?.getString("custRefID", "")
        viewModel.getNudgeCardsDetailsRequest(NudgeCardRequest("en-US", Requestor("Android", "2.1.15"), "", "Recharge", custRefId))
    }

    override fun onBankCardAction(context: Context, position: Int, cardItem: BankCard, view: ImageView) = Unit

    override fun onNudgeClick(context: Context, cardItem: NudgeCard, view: View) = Unit

    /** Saves the recharge with the backend; its order and payment reference go to the gateway (PayU page, or the UPI payment screen). */
    fun confirmRecharge(gateway: String = "PayU") {
        if (!appUtils.isNetworkConnected(this)) {
            appUtils.showActivitySnackbar(this, binding.root, getString(R.string.please_check_your_internet_connection))
            return
        }
        if (paymentInProgress) return
        paymentInProgress = true
        val custRefId = SessionStore.getPreferences(this)?.getString("custRefID", "") ?: ""
        val requestGuid = appUtils.generateUuid()
        paymentRequestDetails = PaymentRequestDetails("7", gateway, "MobilePrepaidRecharge", upiRequestDetails)
        saveRechargeRequest = SaveMobileRechargeRequest(rechargeId ?: "", custRefId, "en-US", operatorId ?: "",
            circleId ?: "", contactNumber ?: "", contactName ?: "", requestGuid, paymentRequestDetails!!)
        val auth = ViewUtils(null).computeHash("$requestGuid|$custRefId|$rechargeId|<SAVE_RECHARGE_HASH_SALT>", "")
        if (dialogHolder.dialog?.isShowing != true) dialogHolder.show(this)
        lifecycleScope.launch {
            viewModel.getMobileRechargeReaponseData(auth, saveRechargeRequest!!).observe(this@MobileRechargeConfirmation) {
                val response = it?.data
                if (response?.success == true && response.data.paymentReponse != null) {
                    mobileRechargeData = response.data
                    if (gateway == "UPI") SaveMobileRechargeResultCoroutine(this@MobileRechargeConfirmation).run()
                    else PayuPaymentCoroutine(this@MobileRechargeConfirmation).run()
                } else {
                    paymentInProgress = false
                    dialogHolder.dialog?.dismiss()
                    appUtils.showActivitySnackbar(this@MobileRechargeConfirmation, binding.root,
                        response?.message ?: it?.message ?: getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun openPaymentProcessing() {
        val intent = Intent(this, MobilePaymentProcessingActivity::class.java)
        payData?.let {
            commonResponse = MobileRechargeCommonResponse(it.BookingId, it.ServiceName, it.Amount, it.CustomerFirstName, it.CustomerLastName,
                it.CustomerMobileNo, it.CustomerEmailID, it.TvamOrderRefno, it.paymentReponse?.PaymentRefNo, it.paymentReponse?.PaymentStatus,
                it.paymentReponse?.GatewayType, null, null, imageIcon)
            intent.putExtra("MobileRechargeOrderHistory", commonResponse)
        }
        intent.putExtra("SaveMobile_Recharge_Response", mobileRechargeData)
        intent.putExtra("from_screen", "MobileRechargeConfirmation")
        intent.putExtra("operator_icon", operatorIcon)
        intent.putExtra("operator", binding.operatorTv.text.toString())
        intent.putExtra("contact_name", contactName)
        intent.putExtra("contact_number", contactNumber)
        intent.putExtra("recharge_amount", rechargeAmount)
        startActivity(intent)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_STATE = 0
        @JvmField var initMarker = 0
    }
}
