package com.wellevo.tvamapp.gift.audiowave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/** Draws a recorded voice message as a row of bars, one per slice of its raw audio bytes. */
class AudioWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(63, 81, 181) }
    private var levels = FloatArray(0)
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.rgb(63, 81, 181) }

    /** Colour of each bar's outline. */
    fun setWaveColor(color: Int) { outlinePaint.color = color; invalidate() }

    /** Colour each bar is filled with. */
    fun setWaveFilledColor(color: Int) { barPaint.color = color; invalidate() }

    /** Splits raw into barCount slices and keeps each slice's mean loudness (0..1); then calls onDone. */
    fun setRawData(raw: ByteArray, onDone: Runnable? = null) {
        val bars = BAR_COUNT.coerceAtMost(raw.size)
        levels = FloatArray(bars) { i ->
            val from = i * raw.size / bars
            val to = (i + 1) * raw.size / bars
            var sum = 0f
            for (j in from until to) sum += abs(raw[j].toInt())
            sum / (to - from).coerceAtLeast(1) / 128f
        }
        invalidate()
        onDone?.run()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (levels.isEmpty()) return
        val step = width.toFloat() / levels.size
        val middle = height / 2f
        levels.forEachIndexed { i, level ->
            val half = (level * middle).coerceAtLeast(1f)
            canvas.drawRect(i * step + step * 0.2f, middle - half, (i + 1) * step - step * 0.2f, middle + half, barPaint)
            canvas.drawRect(i * step + step * 0.2f, middle - half, (i + 1) * step - step * 0.2f, middle + half, outlinePaint)
        }
    }

    companion object {
        private const val BAR_COUNT = 48

        /** The form Java callers use: setRawData(view, raw, onDone, flags); flags are not read. */
        @JvmStatic
        fun setRawData(view: AudioWaveView, raw: ByteArray, onDone: Runnable?, flags: Int) = view.setRawData(raw, onDone)
    }
}
