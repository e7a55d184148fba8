package com.wellevo.tvamapp.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A placeholder frame: a light band sweeps across its children, left to right, from the moment it
 * is attached until stopShimmer().
 */
class ShimmerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bandMatrix = Matrix()
    private var offset = 0f
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    fun startShimmer() {
        if (animator?.isStarted == true) return
        animator = ValueAnimator.ofFloat(-1f, 1f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopShimmer() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    /** The same as stopShimmer(). */
    fun c() = stopShimmer()

    fun isShimmerStarted(): Boolean = animator?.isStarted == true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startShimmer()
    }

    override fun onDetachedFromWindow() {
        stopShimmer()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (animator == null || width == 0) return
        if (bandPaint.shader == null) {
            bandPaint.shader = LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                intArrayOf(Color.TRANSPARENT, Color.argb(110, 255, 255, 255), Color.TRANSPARENT),
                null, Shader.TileMode.CLAMP
            )
        }
        bandMatrix.setTranslate(offset * width, 0f)
        bandPaint.shader.setLocalMatrix(bandMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bandPaint)
    }
}
