package com.wellevo.tvamapp.privaVioApp.fragment

import androidx.fragment.app.Fragment

/** Loan details destination of nav_privavio_graph (opened with LoanDetailsFragmentArgs). */
class PrivaVioDetailsFragment : Fragment() {
    companion object {
        @JvmField val initialValue = 0
    }
}
