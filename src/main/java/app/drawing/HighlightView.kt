/*
 * Draws a red, 5-pixel, rounded outline around the rectangle given to setRect. setRect stores the
 * rectangle and requests both a redraw and a layout pass.
 */
package app.drawing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class HighlightView(context: Context) : View(context) {
    private val strokePaint = Paint()
    private var rect = RectF()

    /**
     * The rect starts empty, so the outline has no size until setRect is called.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.RED
        strokePaint.strokeWidth = 5f
        canvas?.drawRoundRect(rect, 10f, 10f, strokePaint)
    }

    fun setRect(rect: RectF) {
        this.rect = rect
        invalidate()
        requestLayout()
    }
}
