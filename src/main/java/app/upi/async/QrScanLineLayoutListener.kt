/*
 * Starts the QR scanner's scan-line animation once the viewfinder has been laid out and its height
 * is known. The listener detaches itself, then stores on the activity an animator that moves
 * scanLine's translationY back and forth between two points. Example: y 200 and height 600 move it
 * from 320 to -280.
 */
package app.upi.async

import android.animation.ObjectAnimator
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import com.wellevo.tvamapp.yblUpiApp.activity.TvamQRCodeScannerActivity

class QrScanLineLayoutListener(
    private val activity: TvamQRCodeScannerActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Global layout fires on every layout pass, so removing the listener first keeps the
        // animator from being rebuilt each time.
        activity.viewfinderView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val viewfinderHeight = activity.viewfinderView!!.height.toFloat()
        val scanLineOffset = 120f

        activity.scanLineAnimator = ObjectAnimator.ofFloat(
            activity.scanLine,
            "translationY",
            activity.viewfinderView!!.y + scanLineOffset,
            activity.viewfinderView!!.y - viewfinderHeight + scanLineOffset
        )

        activity.scanLineAnimator?.repeatMode = ObjectAnimator.REVERSE
        activity.scanLineAnimator?.repeatCount = ObjectAnimator.INFINITE
        activity.scanLineAnimator?.interpolator = AccelerateDecelerateInterpolator()
        activity.scanLineAnimator?.duration = 2000L
        activity.scanLineAnimator?.start()
    }
}
