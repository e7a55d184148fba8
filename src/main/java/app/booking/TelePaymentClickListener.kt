package app.booking

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.clicks.CallbackBottomSheet
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.fragment.ApplyCouponFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment

/**
 * Click listener of the consultation payment screens (ClickDispatcher's case 11 and the payment
 * screen's coupon card and remove button); the action selects which owner's handler runs, and the
 * owner must be the type that action casts to.
 */
class TelePaymentClickListener(private val owner: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            APPLY_COUPON -> {
                // The coupons the fee quote offered, on the apply-coupon page.
                val fragment = owner as ConsultationPaymentTypesFragment
                val args = Bundle()
                args.putParcelableArray("couponList", fragment.calculateAmountData?.couponDetails.orEmpty().toTypedArray())
                NavHostFragment.findNavController(fragment).navigate(R.id.action_consultationPaymentTypesFragment_to_applyCouponFragment, args)
            }
            REMOVE_COUPON -> (owner as ConsultationPaymentTypesFragment).bindPaymentSummary(false)
            COUPON_DETAILS -> {
                // The first coupon is the one shown, so this needs a non-empty coupons list.
                val fragment = owner as ApplyCouponFragment
                val sheet = CallbackBottomSheet(fragment.requireContext(), fragment.coupons[0], true)
                sheet.onDismissCallback = UnitFunction
                sheet.show()
            }
        }
    }

    companion object {
        const val COUPON_DETAILS = 11
        const val APPLY_COUPON = 101
        const val REMOVE_COUPON = 102
    }
}
