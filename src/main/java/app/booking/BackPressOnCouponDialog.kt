/*
 * Listener that ignores its Boolean argument and presses back on the fragment's host activity.
 */
package app.booking

import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment

class BackPressOnCouponDialog(
    private val bookingActivity: ConsultationPaymentTypesFragment
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        bookingActivity.requireActivity().onBackPressed()
    }
}
