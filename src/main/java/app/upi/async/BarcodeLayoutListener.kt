package app.upi.async

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import com.wellevo.tvamapp.yblUpiApp.activity.TvamBarcodeActivity

/**
 * Builds the scan-line sweep only after layout, because the anchor's y and height are zero before
 * then.
 */
class BarcodeLayoutListener(private val activity: TvamBarcodeActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Remove the listener to prevent it from being called multiple times
        activity.anchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        // Calculate the upper end of the sweep from the laid-out anchor
        val startY = activity.anchorView!!.y - activity.anchorView!!.height // One anchor height above the anchor
        // Example: an anchor with y 800 and height 200 gives a sweep from 920 up to 720.
        val offset = 120f // Pixel offset from anchor points

        // Initialize and configure the ObjectAnimator
        activity.scanLineAnimator = ObjectAnimator.ofFloat(
            activity.scanLineView,
            "translationY",
            activity.anchorView!!.y + offset, // Animate from the anchor's offset position
            startY + offset            // To the offset upper position
        ).apply {
            repeatMode = ValueAnimator.REVERSE // Reverse to create back-and-forth motion
            repeatCount = ValueAnimator.INFINITE // Infinite loop
            interpolator = AccelerateDecelerateInterpolator() // Smooth animation
            duration = 3000 // Milliseconds per sweep
            start() // Start the animation
        }
    }
}
