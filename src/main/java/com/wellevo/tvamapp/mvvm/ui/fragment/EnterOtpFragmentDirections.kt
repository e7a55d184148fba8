package com.wellevo.tvamapp.mvvm.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R

/** The actions of the login graph that leave the OTP screen. */
class EnterOtpFragmentDirections private constructor() {
    companion object {
        fun actionEnterOtpFragmentToEnrollTvamCustomerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_enterOtpFragment_to_enrollTvamCustomerFragment)

        fun actionEnterOtpFragmentToInterestSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_enterOtpFragment_to_interestSelectionFragment)
    }
}
