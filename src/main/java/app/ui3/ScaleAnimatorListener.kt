/*
 * Applies each frame's animated Float to both scaleX and scaleY, so the view scales evenly.
 */
package app.ui3

import android.animation.ValueAnimator
import android.view.View

class ScaleAnimatorListener(
    private val view: View,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Every type value takes the same path, so type does not change the result.
        when (type) {
            0 -> {
                view.scaleX = animator.animatedValue as Float
                view.scaleY = animator.animatedValue as Float
            }
            1 -> {
                view.scaleX = animator.animatedValue as Float
                view.scaleY = animator.animatedValue as Float
            }
            else -> {
                view.scaleX = animator.animatedValue as Float
                view.scaleY = animator.animatedValue as Float
            }
        }
    }
}
