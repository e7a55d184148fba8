package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.observers.ScreenResultObserver
import app.binding.RecyclerRefreshBinding
import app.home2.NudgeCardPagerAdapter
import app.mobilerecharge.RechargeHistoryAdapter
import app.mobilerecharge.RechargeRecentPaymentsBaseActivity
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.NudgeCardRequest
import com.wellevo.tvamapp.mvvm.models.request.Requestor
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.Data
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesRequest
import com.wellevo.tvamapp.mvvm.viewmodels.MobileRecentRechargePaymentActivityViewModel
import kotlinx.coroutines.launch

/** All recent recharges of the customer; recharge-again opens the plan list for that number. */
class MobileRecentRechargePaymentsActivity : RechargeRecentPaymentsBaseActivity(), RechargeHistoryAdapter.RechargeActionListener,
    NudgeCardPagerAdapter.NudgeCardListener {

    val viewModel: MobileRecentRechargePaymentActivityViewModel by viewModels()
    lateinit var binding: RecyclerRefreshBinding
    @JvmField var nudgeCards: List<NudgeCard> = ArrayList()
    @JvmField var nudgeAdapter: NudgeCardPagerAdapter? = null
    @JvmField val activityContext = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.close)!!.setOnClickListener { finish() }
        val custRefId = SessionStore.getPreferences(this)?.getString("custRefID", "") ?: ""
        val mobileNumber = appUtils.getPrefString(this, "MOBILE_NO")?.takeLast(10)
        progressDialogHolder.show(this)
        lifecycleScope.launch {
            viewModel.observeGetAllRecentRecharges(RecentRechargesRequest(custRefId, 0, 50, "", mobileNumber,
                appUtils.getPrefString(this@MobileRecentRechargePaymentsActivity, "Customer Name") ?: ""))
                .observe(this@MobileRecentRechargePaymentsActivity) { response ->
                    progressDialogHolder.dialog?.dismiss()
                    populateRecentRecharges(this@MobileRecentRechargePaymentsActivity, response?.data?.data)
                }
            viewModel.getNudgeCardsDetailsRequest(NudgeCardRequest("en-US", Requestor("Android", "2.1.15"), "", "Recharge", custRefId))
                .observe(this@MobileRecentRechargePaymentsActivity, ScreenResultObserver(this@MobileRecentRechargePaymentsActivity, 12))
        }
    }

    override fun onRechargeRequested(contactName: String?, contactNumber: String?, operator: String?, planType: String?,
                                     operatorIcon: String?, circle: String?, amount: String?) {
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

    override fun onBankCardAction(context: Context, position: Int, cardItem: BankCard, view: ImageView) = Unit

    override fun onNudgeClick(context: Context, cardItem: NudgeCard, view: View) = Unit

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun populateRecentRecharges(activity: MobileRecentRechargePaymentsActivity, data: Data?) {
            val list = data?.topRecentRecharges ?: ArrayList()
            activity.findViewById<View>(R.id.emptyText)!!.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            activity.binding.recyclerView.adapter = RechargeHistoryAdapter(activity, list, activity)
        }
    }
}
