/*
 * When invoked as a function value, builds a bottom sheet from the coupon fragment's context, the
 * given coupon details and a true flag, assigns its callback and shows it.
 */
package app.booking

import app.clicks.CallbackBottomSheet
import com.wellevo.tvamapp.teleMedicineApp.fragment.ApplyCouponFragment
import com.wellevo.tvamapp.teleMedicineApp.model.response.CouponDetails

class ShowCouponDetailsAction(private val couponFragment: ApplyCouponFragment) :
    (CouponDetails) -> Unit {
    override fun invoke(couponDetails: CouponDetails) {
        val callbackBottomSheet =
            CallbackBottomSheet(couponFragment.requireContext(), couponDetails, true)
        callbackBottomSheet.callback = UnitFunction
        callbackBottomSheet.show()
    }
}
