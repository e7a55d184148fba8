/*
 * When the attached animation ends, sets the layout's ripple paint back to full opacity, alpha 255
 * on the 0–255 scale.
 */
package app.drawing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomRipplePulseLayout

class RipplePaintListener(private val layout: CustomRipplePulseLayout) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        layout.ripplePaint.setAlpha(255)
    }
}
