/*
 * Animates ViewPager2 page changes as a turning cube. Each page rotates about the edge it shares
 * with its neighbour and shrinks vertically as it moves off centre. Pages more than one position
 * away are hidden by setting their alpha to zero.
 */
package app.home2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = 20000f
        when {
            position < -1 -> {
                page.alpha = 0f
            }
            // The page on the left pivots on its right edge. At position -0.5 it is turned 45
            // degrees.
            position <= 0 -> { // [-1,0]
                page.alpha = 1f
                page.pivotX = page.width.toFloat()
                page.rotationY = 90 * abs(position)
            }
            position <= 1 -> { // (0,1]
                page.alpha = 1f
                page.pivotX = 0f
                page.rotationY = -90 * abs(position)
            }
            else -> { // (1,+Infinity]
                page.alpha = 0f
            }
        }
        // Up to one page away, scaleY is 1 - |position| with a floor of 0.4. For example, it is
        // 0.7 at 0.3 and 0.4 at 0.8. Pages farther away keep their last scaleY.
        if (abs(position) <= 0.5) {
            page.scaleY = max(0.4f, (1 - abs(position)))
        } else if (abs(position) <= 1) {
            page.scaleY = max(0.4f, (1 - abs(position)))
        }
    }
}
