/*
 * Restarts the layout's ripple animation endDelay milliseconds after each run ends, so the pulse
 * keeps repeating.
 */
package app.drawing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomRipplePulseLayout

class PulseEndListener(private val layout: CustomRipplePulseLayout) : AnimatorListenerAdapter() {


    override fun onAnimationEnd(animator: Animator) {
        layout.postDelayed({ layout.startRippleAnimation() }, layout.endDelay)
    }

    companion object {

        internal const val INITIAL_DELAY = 0
    }


}
