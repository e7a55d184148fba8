package com.wellevo.tvamapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.JobIntentService
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.SwipeListBinding
import app.binding.ToolbarBinding3
import app.coroutines.GetOrderHistoryCoroutine
import app.coroutines.OnLoadMoreCoroutine
import app.coroutines.OrderHistoryFetcher
import app.coroutines.OrderHistoryPaginationContinuation
import app.coroutines.OrderPaymentTask
import app.coroutines.PayDocOnlineAmountCoroutine
import app.coroutines.PaymentCoroutine
import app.ui.OrderHistoryAdapter
import com.google.gson.Gson
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.intentServices.PrepareAndCardSortServices
import com.wellevo.tvamapp.customerHealthInsurance.model.response.SaveHealthInsuranceResponse
import com.wellevo.tvamapp.model.response.SaveHealthInsuranceCommonResponse
import com.wellevo.tvamapp.model.response.Transaction
import com.wellevo.tvamapp.mvvm.models.response.LogRechargePaymentDetailsResponseData
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveCommonTelemedPaymentTransactionResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity
import kotlinx.coroutines.launch
import java.net.URLEncoder

/**
 * The customer's orders and payments, newest first, a page at a time (the next page as the list is
 * scrolled to its end, all again on a pull). A row's button pays an order again (the payment is
 * logged, then made through the gateway the backend names: the payment page, or UPI) or, for a
 * payment still in process, opens its module's status screen.
 */
class MyOrderHistoryActivity : BaseActivity() {
    lateinit var binding: SwipeListBinding
    @JvmField var transactions: ArrayList<Transaction>? = null
    @JvmField var adapter: OrderHistoryAdapter? = null
    @JvmField var pageIndex = 1
    @JvmField val pageSize = 10
    /** The language the orders are described in (the request's Locale). */
    @JvmField var filterValue: String? = null
    /** The order whose button was tapped last. */
    @JvmField var selectedTransaction: Transaction? = null
    /** The logged payment request's reply: the gateway and the payment reference. */
    @JvmField var paymentData: SaveHealthInsuranceResponse.SaveHealthInsuranceResponseData? = null
    /** The order being paid or tracked, in the form its module's status screen takes. */
    @JvmField var healthInsuranceResponse: SaveHealthInsuranceCommonResponse? = null
    @JvmField var teleconsultResponse: SaveCommonTelemedPaymentTransactionResponse? = null
    @JvmField var mobileRechargeResponse: MobileRechargeCommonResponse? = null
    /** A recharge order's logged payment (LogRechargePaymentDetails): the gateway and the payment reference. */
    @JvmField var logRechargePaymentData: LogRechargePaymentDetailsResponseData? = null
    /** The payment-detail step of paying a recharge order again (PayDocOnlineAmountCoroutine). */
    @JvmField val progress = progressDialogHelper
    @JvmField var custRefId: String? = null
    @JvmField var paymentRequest: com.wellevo.tvamapp.mvvm.models.request.GetModuleWisePaymentDetailRequest? = null
    @JvmField var paymentDetailResponse: com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse? = null

    /** A pull on the list: the first page again. */
    @JvmField val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        // The customer's cards are prepared and sorted again (job id 1 for every enqueue).
        JobIntentService.enqueueWork(this, PrepareAndCardSortServices::class.java, 1, Intent(this, PrepareAndCardSortServices::class.java))
        pageIndex = 1
        fetchOrders()
        refreshOrderList()
    }

    private val payULauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { loadData() }
    private val upiLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onUpiResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_my_order_history, null)
        binding = SwipeListBinding(root as ConstraintLayout, root.findViewById<ConstraintLayout>(R.id.contentLayout)!!,
            root.findViewById<ProgressBar>(R.id.loadingMore)!!, root.findViewById<ConstraintLayout>(R.id.emptyLayout)!!,
            root.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!, root.findViewById<RecyclerView>(R.id.recyclerView)!!,
            ToolbarBinding3.bind(root.findViewById<View>(R.id.loadingInclude)!!))
        setContentView(binding.root)
        binding.loadingInclude.toolbarTitle.setText(R.string.my_orders)
        binding.loadingInclude.toolbarBack.setOnClickListener { onBackPressed() }
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        filterValue = appUtils.getPrefString(this, "Language").orEmpty()
        loadData()
    }

    /** The first page, with the loader up until it comes. */
    fun loadData() {
        progressDialogHelper.show(this)
        pageIndex = 1
        fetchOrders()
    }

    fun fetchOrders() {
        GetOrderHistoryCoroutine(this, null).invokeSuspend(Result.success(Unit))
    }

    fun refreshOrderList() {
        binding.refreshLayout.isRefreshing = false
    }

    fun launchOnLoadMore() {
        lifecycleScope.launch { onLoadMore(this@MyOrderHistoryActivity) }
    }

    suspend fun loadMoreOrders() {
        pageIndex++
        OrderHistoryPaginationContinuation(this).execute()
    }

    suspend fun getMyOrderHistoryPagination() = OrderHistoryFetcher(this).fetch()

    /** A row's button: track a payment in process, else pay the order again (a recharge from its confirmation). */
    fun processTransaction(activity: MyOrderHistoryActivity, transaction: Transaction) {
        activity.selectedTransaction = transaction
        if (transaction.paymentStatus == "2") {
            activity.holdOrder(transaction, transaction.paymentId)
            activity.openPaymentStatus(true)
        } else if (transaction.serviceName.contains("Recharge", true)) {
            // A recharge is paid again from its confirmation, as a new payment of the same recharge.
            activity.lifecycleScope.launch { PayDocOnlineAmountCoroutine(activity, transaction).run() }
        } else {
            activity.lifecycleScope.launch { OrderPaymentTask(activity, transaction).payOnline() }
        }
    }

    suspend fun payTransaction(transaction: Transaction) = logPaymentRequestDetails(this, transaction)

    /** The payment log of a recharge order (PaymentLogContinuation): the given order, else the selected one. */
    suspend fun logMobileRechargePaymentRequestDetails(transaction: Transaction?) = payTransaction(transaction ?: selectedTransaction!!)

    /** Keeps the order in the form of its module (by its service name), with this payment reference. */
    fun holdOrder(t: Transaction, paymentRefNo: String?) {
        healthInsuranceResponse = null
        teleconsultResponse = null
        mobileRechargeResponse = null
        val service = t.serviceName
        if (service.contains("Insurance", true)) {
            healthInsuranceResponse = SaveHealthInsuranceCommonResponse(t.bookingId, service, t.amount, t.customerFirstName, t.customerLastName,
                t.mobileNo, t.email, t.tvamOrderRefNo, paymentRefNo, t.paymentStatus, t.gatewayType, null, t.vendorName, t.image)
        } else if (service.startsWith("Teleconsultation", true)) {
            teleconsultResponse = SaveCommonTelemedPaymentTransactionResponse(t.bookingId, service, t.amount, t.customerFirstName, t.customerLastName,
                t.mobileNo, t.email, t.tvamOrderRefNo, paymentRefNo, t.paymentStatus, t.gatewayType, null, t.vendorName, t.image, null, null, null, null)
        } else {
            mobileRechargeResponse = MobileRechargeCommonResponse(t.bookingId, service, t.amount, t.customerFirstName, t.customerLastName,
                t.mobileNo, t.email, t.tvamOrderRefNo, paymentRefNo, t.paymentStatus, t.gatewayType, null, t.vendorName, t.image)
        }
    }

    /** The status screen of the order's module; onlyStatus: it only asks the payment's status. */
    fun openPaymentStatus(onlyStatus: Boolean) {
        val intent = Intent().putExtra("OnlyCustomerStatusApi", onlyStatus)
        when {
            healthInsuranceResponse != null -> intent.setClassName(this, PAYMENT_PROCESSING)
                .putExtra("SaveHealthInsurance", healthInsuranceResponse)
            teleconsultResponse != null -> intent.setClass(this, TelemedicinePaymentProcessingActivity::class.java)
                .putExtra("SaveEConsultationData", teleconsultResponse)
            mobileRechargeResponse != null -> intent.setClass(this, MobilePaymentProcessingActivity::class.java)
                .putExtra("MobileRechargeOrderHistory", mobileRechargeResponse).putExtra("from_screen", "OrderHistory")
            else -> return
        }
        startActivity(intent)
    }

    /** The UPI payment screen is back: a payment made opens the order's status screen. */
    fun onUpiResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data?.getBooleanExtra("paymentStatus", false) == true) {
            try {
                openPaymentStatus(false)
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }
    }

    /** The payment page of the gateway, for the logged payment; the list is fetched again on return. */
    fun redirectPayU(data: SaveHealthInsuranceResponse.SaveHealthInsuranceResponseData?, transaction: Transaction) =
        openPaymentPage(data?.paymentReponse?.paymentRefNo, data?.amount, data?.paymentReponse?.gatewayType, transaction)

    /** The gateway's payment page for a logged payment (its reference, amount and gateway); the list is fetched again on return. */
    fun openPaymentPage(paymentRefNo: String?, amount: Double?, gatewayType: String?, transaction: Transaction) {
        holdOrder(transaction, paymentRefNo)
        val paymentJson = Gson().toJson(mapOf("PaymentRefno" to paymentRefNo, "TotalAmount" to (amount ?: transaction.amount),
            "CustomerMobileNo" to transaction.mobileNo, "CustomerEmailID" to transaction.email))
        val paymentDetails = "PaymentData=" + URLEncoder.encode(paymentJson, "UTF-8") + "&ServiceName=" + transaction.serviceName + "&ChannelCode=7" +
            "&RedirectURL=" + getString(R.string.tvamPaymentPortalBaseUrl) + getString(R.string.Payment_Dashboard) +
            "&CustomerID=" + appUtils.getPrefString(this, "custRefID") + "&ClientRefno=" + transaction.tvamOrderRefNo +
            "&PaymentMode=" + gatewayType
        payULauncher.launch(Intent(this, PayuPaymentActivity::class.java)
            .putExtra("paymentdata", paymentDetails).putExtra("emailId", transaction.email).putExtra("screenKey", transaction.serviceName))
    }

    /** Pays the logged payment by UPI; the order's status screen follows a payment made. */
    fun calluPIAPI(transaction: Transaction) {
        holdOrder(transaction, paymentData?.paymentReponse?.paymentRefNo)
        upiLauncher.launch(Intent().setClassName(this, UPI_PAYMENT)
            .putExtra("amount", transaction.amount.toString()).putExtra("providerName", transaction.vendorName)
            .putExtra("imageIcon", transaction.image).putExtra("merchantTxnId", paymentData?.paymentReponse?.paymentRefNo)
            .putExtra("serviceName", transaction.serviceName).putExtra("bookingRefNo", transaction.bookingId)
            .putExtra("tvamOrderRefNo", transaction.tvamOrderRefNo))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Opened after a payment elsewhere ("isHomeRefreshNeeded"), back goes to a fresh home.
        if (intent.getBooleanExtra("isHomeRefreshNeeded", false)) {
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
        const val INITIAL_STATE = 0
        const val PAYMENT_PROCESSING = "com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity"
        const val UPI_PAYMENT = "com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity"

        /** The gateway's payment page for a recharge order's logged payment. */
        @JvmStatic
        fun openPayUPayment(activity: MyOrderHistoryActivity, data: LogRechargePaymentDetailsResponseData?, transaction: Transaction) =
            activity.openPaymentPage(data?.paymentReponse?.PaymentRefNo, data?.Amount, data?.paymentReponse?.GatewayType, transaction)

        suspend fun onLoadMore(activity: MyOrderHistoryActivity) = OnLoadMoreCoroutine(activity)()

        /** Logs the payment request for the order; the reply names the gateway it is paid through. */
        suspend fun logPaymentRequestDetails(activity: MyOrderHistoryActivity, transaction: Transaction) = PaymentCoroutine(activity, transaction)()
    }
}
