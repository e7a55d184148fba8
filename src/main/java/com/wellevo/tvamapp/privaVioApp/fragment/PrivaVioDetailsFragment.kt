package com.wellevo.tvamapp.privaVioApp.fragment

import androidx.fragment.app.Fragment
import app.binding.FeedBinding
import com.wellevo.tvamapp.privaVioApp.model.response.GetPrivaVioDetailsResponseData

/** Loan details destination of nav_privavio_graph (opened with LoanDetailsFragmentArgs). */
class PrivaVioDetailsFragment : Fragment() {
    @JvmField var binding: FeedBinding? = null
    @JvmField var loanDetails: GetPrivaVioDetailsResponseData? = null
    companion object {
        @JvmField val initialValue = 0
    }
}
