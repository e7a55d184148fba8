package com.wellevo.tvamapp.yblUpiApp.upiutils

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.drawing.PulseEndListener
import app.drawing.RipplePaintListener
import app.ui3.PulseAnimatorListener

/**
 * A layout that draws a ripple behind its children: a circle grows from the centre while it
 * fades out, then starts again endDelay ms later, for as long as the layout is attached.
 */
class CustomRipplePulseLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    val ripplePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(63, 81, 181)
        style = Paint.Style.FILL
    }

    var endDelay = 600L
    private var fraction = 0f
    private var ripple: AnimatorSet? = null

    init {
        setWillNotDraw(false)
    }

    fun startRippleAnimation() {
        if (!isAttachedToWindow) return
        val grow = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
        }
        val fade = ValueAnimator.ofInt(255, 0).apply {
            addUpdateListener(PulseAnimatorListener(this@CustomRipplePulseLayout, 3))
            addListener(RipplePaintListener(this@CustomRipplePulseLayout))
        }
        ripple = AnimatorSet().apply {
            duration = 1500L
            playTogether(grow, fade)
            addListener(PulseEndListener(this@CustomRipplePulseLayout))
            start()
        }
    }

    fun isRippleAnimationRunning(): Boolean = ripple?.isRunning == true

    /** Stops the ripple (it starts again only when asked to or when the layout is attached again). */
    fun stopRippleAnimation() {
        ripple?.removeAllListeners()
        ripple?.cancel()
        ripple = null
        fraction = 0f
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRippleAnimation()
    }

    override fun onDetachedFromWindow() {
        ripple?.removeAllListeners()
        ripple?.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, fraction * minOf(width, height) / 2f, ripplePaint)
        super.dispatchDraw(canvas)
    }
}
