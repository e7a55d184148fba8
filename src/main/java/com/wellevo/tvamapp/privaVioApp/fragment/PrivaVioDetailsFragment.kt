package com.wellevo.tvamapp.privaVioApp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FeedBinding
import app.clicks.ViewClickHandler
import app.util.AppUtils
import bundles.CallbackDispatcher
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.businessloan.request.BusinessLoanStatusDetailsRequest
import com.wellevo.tvamapp.privaVioApp.model.response.GetPrivaVioDetailsResponseData
import kotlinx.coroutines.launch
import navigation.LoanDetailsFragmentArgs
import network.ApiClientBuilder
import t.PrivaVioDetailsAdapter

/** Loan details destination of nav_privavio_graph (opened with LoanDetailsFragmentArgs). */
class PrivaVioDetailsFragment : Fragment() {
    @JvmField var binding: FeedBinding? = null
    @JvmField var loanDetails: GetPrivaVioDetailsResponseData? = null
    val appUtils = AppUtils()
    companion object {
        @JvmField val initialValue = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FeedBinding.inflate(inflater, container, false)
        binding!!.refreshLayout.setOnRefreshListener(CallbackDispatcher(this, 2))
        binding!!.card.setOnClickListener(ViewClickHandler(this, 27))
        binding!!.loanStagesRv.layoutManager = LinearLayoutManager(context)
        loadStages()
        return binding!!.root
    }

    /** The stages of the loan, from its status (getBusinessLoanStatusDetails), into the list. */
    fun loadStages() {
        val loanId = LoanDetailsFragmentArgs.fromBundle(requireArguments()).loanId
        val request = BusinessLoanStatusDetailsRequest(appUtils.getPrefString(requireContext(), "custRefID"), loanId)
        lifecycleScope.launch {
            try {
                val response = ApiClientBuilder(requireContext())
                    .createService(app.network.ApiService::class.java).getBusinessLoanStatusDetails(request)
                val body = response.body()
                when {
                    response.code() == 401 -> appUtils.handleUnauthorized(activity)
                    !response.isSuccessful || body == null ->
                        appUtils.showSnackbar(activity, binding?.root, getString(R.string.something_went_wrong))
                    body.Success -> {
                        loanDetails = GetPrivaVioDetailsResponseData(ArrayList(body.businessLoanDetailResponseData.loanHistory))
                        binding?.loanStagesRv?.adapter = PrivaVioDetailsAdapter(context, loanDetails!!.loanDetails!!)
                    }
                    !body.message.isNullOrEmpty() -> appUtils.showSnackbar(activity, binding?.root, body.message)
                }
            } catch (e: Exception) {
                appUtils.showSnackbar(activity, binding?.root, e.message)
                TvamCustomerApplication.logException(e)
            }
        }
    }
}
