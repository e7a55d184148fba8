package app.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui3.PulseAnimatorListener
import app.ui3.ScaleAnimatorListener

/**
 * A row of dots that pulse one after another while work is pending. It starts when attached and
 * stops on stopAnimation() or when detached. Sizes are in dp.
 */
open class DotProgressBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var dotCount = 3
    var dotSize = 10
    var dotMargin = 2
    var duration = 1000L
    var dotDrawableRes = 0
    var minScale = 0.3f
    var maxScale = 1f

    /** One scale pulse per dot, started in turn by the sweep below. */
    val dotAnimators = ArrayList<ValueAnimator>()
    private var sweep: ValueAnimator? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun startAnimation() {
        stopAnimation()
        buildDots()
        sweep = ValueAnimator.ofInt(0, dotCount).apply {
            duration = this@DotProgressBar2.duration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(PulseAnimatorListener(this@DotProgressBar2, 1))
            start()
        }
    }

    fun stopAnimation() {
        sweep?.cancel()
        sweep = null
        dotAnimators.forEach { it.cancel() }
    }

    private fun buildDots() {
        removeAllViews()
        dotAnimators.clear()
        val density = resources.displayMetrics.density
        val size = (dotSize * density).toInt()
        val margin = (dotMargin * density).toInt()
        repeat(dotCount) {
            val dot = ImageView(context)
            if (dotDrawableRes != 0) dot.setImageResource(dotDrawableRes)
            else dot.setImageDrawable(GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.GRAY) })
            addView(dot, LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) })
            dot.scaleX = minScale
            dot.scaleY = minScale
            dotAnimators.add(ValueAnimator.ofFloat(minScale, maxScale, minScale).apply {
                duration = this@DotProgressBar2.duration / dotCount.coerceAtLeast(1)
                addUpdateListener(ScaleAnimatorListener(dot, 1))
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (sweep == null) startAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /** Collects the settings, then makes a bar with them. */
    open class Builder {
        var dotCount = 3
        var dotSize = 10
        var dotMargin = 2
        var duration = 1000L
        var dotDrawableRes = 0
        var minScale = 0.3f
        var maxScale = 1f

        open fun build(context: Context): DotProgressBar2 = applyTo(DotProgressBar2(context))

        protected fun <T : DotProgressBar2> applyTo(bar: T): T {
            bar.dotCount = dotCount
            bar.dotSize = dotSize
            bar.dotMargin = dotMargin
            bar.duration = duration
            bar.dotDrawableRes = dotDrawableRes
            bar.minScale = minScale
            bar.maxScale = maxScale
            return bar
        }
    }
}
