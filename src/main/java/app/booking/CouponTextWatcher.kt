/*
 * Recolors the coupon fragment's emptyText label with colorTeleMed once the watched field holds
 * any text. It never sets the color back when the text is cleared. Any exception is caught and
 * only its message is logged, for example requireContext throwing after the fragment is detached.
 * A null message is logged as an empty string.
 */
package app.booking

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.ApplyCouponFragment

class CouponTextWatcher(private val couponFragment: ApplyCouponFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().length > 0) {
            try {
                couponFragment.binding.emptyText.setTextColor(
                    ContextCompat.getColor(
                        couponFragment.requireContext(), R.color.colorTeleMed
                    )
                )
            } catch (e: Exception) {
                val message = e.message
                TvamCustomerApplication.logMessage(message ?: "")
            }
        }
    }
}
