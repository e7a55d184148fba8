/*
 * Handles touches for two owners chosen by type. A type of 0 means a SendMessageBottomSheet, where
 * every touch hides the soft keyboard and is consumed. Any other value means a
 * TvamQRCodeScannerActivity, where a press starts tap-to-focus at the touch point and a release
 * performs a click. Since the owner is cast according to type, a mismatched pair throws
 * ClassCastException.
 */
package app.gift.wizard

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringAction
import com.wellevo.tvamapp.yblUpiApp.activity.TvamQRCodeScannerActivity

class TouchHandler(private val owner: Any, private val type: Int) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when (type) {
            0 -> {
                val fragment = owner as SendMessageBottomSheet
                (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
                // Returning true consumes every event, so the view's own touch handling never
                // runs.
                true
            }
            else -> {
                val activity = owner as TvamQRCodeScannerActivity
                when (event!!.actionMasked) {

                    MotionEvent.ACTION_DOWN -> {
                        event.run {
                            val camera = activity.camera
                            val cameraControl: CameraControl? = camera?.cameraControl
                            val meteringPointFactory = activity.binding.previewView.meteringPointFactory
                            // Converts the view coordinates of the touch into a camera metering
                            // point.
                            val focusPoint = meteringPointFactory.createPoint(event.x, event.y)
                            // The single point drives autofocus, auto-exposure and
                            // auto-white-balance together.
                            val build = FocusMeteringAction.Builder(focusPoint, FocusMeteringAction.FLAG_AF)
                                .addPoint(focusPoint, FocusMeteringAction.FLAG_AE)
                                .addPoint(focusPoint, FocusMeteringAction.FLAG_AWB)
                                .build()
                            // With no camera the future is null, so no focus starts, but the press
                            // is still consumed.
                            val listenableFuture = cameraControl?.startFocusAndMetering(build)
                            listenableFuture?.addListener({
                                try {
                                    // get() raises any focus failure or cancellation, which is
                                    // ignored here.
                                    listenableFuture.get()
                                } catch (e: Exception) {
                                }
                            }, activity.cameraExecutor)
                            // Consuming ACTION_DOWN is needed for the following ACTION_UP to reach
                            // this listener.
                            true
                        }

                    }

                    MotionEvent.ACTION_UP -> {

                        // Reports the click for accessibility, then returns false so the view
                        // handles the release as well.
                        view!!.performClick()
                        false

                    }
                    else -> false
                }
            }
        }

    }
}
