/*
 * Scroller whose five-argument startScroll multiplies the requested duration by speedMultiplier,
 * so values above 1 make scrolls slower.
 */
package app.datepicker

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class ScaledScroller(context: Context?, interpolator: Interpolator?) :
    Scroller(context, interpolator) {
    // Factor applied to the duration of every scroll
    @JvmField
    var speedMultiplier = 5.0

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // The default 5.0 turns 250 ms into 1250 ms; toInt drops any fraction.
        super.startScroll(
            startX,
            startY,
            dx,
            dy,
            (duration.toDouble() * this.speedMultiplier).toInt()
        )
    }
}
