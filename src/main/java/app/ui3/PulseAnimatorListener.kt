/*
 * Forwards each animation frame to one of four view types chosen by type. For 0, 1 and 2 the
 * animated value is a dot index that starts that dot's animator on the matching progress bar. For
 * any other type the value becomes the alpha of the ripple layout's paint. The target must be of
 * the type that type selects, or the cast throws.
 */
package app.ui3

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.util.DotProgressBar2
import com.wellevo.tvamapp.gift.util.DotProgressBar
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomDotProgressBar
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomRipplePulseLayout

class PulseAnimatorListener(private val target: ViewGroup, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // A value equal to dotCount starts nothing; for example, with dotCount 3, values
                // 0, 1 and 2 start those animators and 3 is skipped.
                if (animation.animatedValue != (target as DotProgressBar).dotCount) (target as DotProgressBar)
                    .dotAnimators[animation.animatedValue as Int]
                    .start()
            }
            1 -> {
                if (animation.animatedValue != (target as DotProgressBar2).dotCount) (target as DotProgressBar2)
                    .dotAnimators[animation.animatedValue as Int]
                    .start()
            }
            2 -> {
                if (animation.animatedValue != (target as CustomDotProgressBar).dotCount) (target as CustomDotProgressBar)
                    .dotAnimators[animation.animatedValue as Int]
                    .start()
            }
            else -> {
                // The animator must produce Int values here, or the cast throws.
                val alpha: Int = animation.getAnimatedValue() as Int
                (target as CustomRipplePulseLayout).ripplePaint.setAlpha(alpha)
            }
        }
    }


}
