/*
 * When the user releases the amount slider, writes its value into the amount field and sets the
 * slider's visibility.
 */
package app.gift.download

import android.view.View
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity
import com.google.android.material.slider.Slider

class GiftAmountSliderListener(
    private val activity: SendGiftMoneyActivity
) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {

    }

    override fun onStopTrackingTouch(slider: Slider) {

        // The value is truncated to an integer and prefixed with the rupee sign, so 250.7 becomes
        // "₹250".
        activity.binding.amountInput.setText("\u20b9" + slider.value.toInt())

        // A value of zero hides the slider itself.
        if (slider.value > 0) activity.binding.priceSlider.visibility = View.VISIBLE
        else activity.binding.priceSlider.visibility = View.GONE
    }
}
