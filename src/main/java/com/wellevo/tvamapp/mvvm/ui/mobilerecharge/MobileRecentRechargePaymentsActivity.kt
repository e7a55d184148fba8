package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecentPaymentsBinding
import app.mobilerecharge.RechargeHistoryAdapter
import app.mobilerecharge.RechargeRecentPaymentsBaseActivity
import app.util.SessionStore
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.Data
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesRequest
import com.wellevo.tvamapp.mvvm.viewmodels.MobileRecentRechargePaymentActivityViewModel
import kotlinx.coroutines.launch

/** All recent recharges of the customer; recharge-again opens the plan list for that number. */
class MobileRecentRechargePaymentsActivity : RechargeRecentPaymentsBaseActivity(), RechargeHistoryAdapter.RechargeActionListener {

    val viewModel: MobileRecentRechargePaymentActivityViewModel by viewModels()
    lateinit var binding: RecentPaymentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecentPaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recentList.layoutManager = LinearLayoutManager(this)
        binding.includeToolbar.close.setOnClickListener { finish() }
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

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun populateRecentRecharges(activity: MobileRecentRechargePaymentsActivity, data: Data?) {
            val list = data?.topRecentRecharges ?: ArrayList()
            activity.binding.emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            activity.binding.recentList.adapter = RechargeHistoryAdapter(activity, list, activity)
        }
    }
}
