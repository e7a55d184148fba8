/*
 * Draws a PIN entry as a row of square boxes, rounded when a corner radius is set, using the base
 * field's text, hint, paints and filter settings. The radius is read once from theme attributes at
 * construction. onDraw splits the width into numberOfFields slots. For each slot it paints a
 * square, its character or hint, a blinking cursor at the first empty slot and a highlight chosen
 * by fieldFilter. While the cursor is drawn, each draw schedules another, which keeps the blink
 * going.
 */
package com.wellevo.tvamapp.gift.pinfield

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import pinview.BasePinField
import app.filter2.FieldFilter
import app.resources.ResourceIds
import app.ui3.dpToPx

class SquarePinField(context: Context, attr: AttributeSet) : BasePinField(context, attr) {
    private var cornerRadius: Float = 0.0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Reads the first attribute of ResourceIds.DIVIDER_IDS; when the theme gives none, the
        // radius stays 0 and the boxes are plain rectangles.
        val style = context.theme.obtainStyledAttributes(attr, ResourceIds.DIVIDER_IDS, 0, 0)
        try {
            cornerRadius = style.getDimension(0, cornerRadius)
        } finally {
            // Recycling in finally frees the TypedArray even when reading throws.
            style.recycle()
        }
    }

    private val highlightOffset = dpToPx(5f)

    private fun drawField(canvas: Canvas?, startX: Float, startY: Float, endX: Float, endY: Float, paint: Paint) {
        if (cornerRadius > 0) {
            canvas?.drawRoundRect(startX, startY, endX, endY, cornerRadius, cornerRadius, paint)
        } else
            canvas?.drawRect(startX, startY, endX, endY, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        for (i in 0 until numberOfFields) {
            val leftX = i * singleFieldWidth

            // -1 means no spacing was set, so the base default spacing is used.
            val padding =
                if (distanceInBetween != -1f) distanceInBetween
                else defaultDistanceInBetween

            // Example: a slot width of 100 and padding of 20 give startX 10 and endX 90 for slot
            // 0; with a view height of 120 the square spans y 20 to 100.
            val startX = leftX + padding / 2
            val endX = leftX + singleFieldWidth - padding / 2
            val startY = height / 2 - (endX - startX) / 2
            val endY = height / 2 + (endX - startX) / 2
            val fontY = (startY + (endY - startY) / 2 + lineThickness + textPaint.textSize / 4)

            val charAt = getCharAt(i)

            drawField(canvas, startX, startY, endX, endY, fieldBgPaint)

            if (fieldFilter == FieldFilter.ALL_FIELDS && hasFocus()) {
                drawField(canvas, startX, startY, endX, endY, highlightPaint)
            } else
                drawField(canvas, startX, startY, endX, endY, fieldPaint)

            if (charAt != null) {
                canvas?.drawText(charAt.toString(), startX + (endX - startX) / 2, fontY, textPaint)
            }

            val text = text
            val hint = hint
            // The hint is only shown while the field is empty and unfocused
            val showHint = text.isBlank() && !isFocused && !hint.isNullOrBlank()
            val hintAt =
                if (showHint) hint?.getOrNull(i)
                else null

            if (hintAt != null) {
                canvas?.drawText(
                    hintAt.toString(),
                    startX + (endX - startX) / 2,
                    fontY,
                    hintPaint
                )
            }


            if (hasFocus()) {
                // The cursor sits in the slot at text.length, the first empty box; once every
                // field is filled no slot matches and no cursor appears.
                if (i == text.length && showCursor) {
                    val hlStartY = startY + (highLightThickness + highlightOffset)
                    val hlStopY = endY - (highLightThickness + highlightOffset)

                    with(highlightPaint) {
                        // Toggles the cursor only when 500 ms have passed since the last toggle,
                        // however often the view redraws.
                        if (System.currentTimeMillis() - lastBlinkTime > 500) {
                            cursorOn = !cursorOn
                            lastBlinkTime = System.currentTimeMillis()
                        }
                        if (cursorOn)
                            canvas?.drawLine(
                                startX + (endX - startX) / 2,
                                hlStartY,
                                startX + (endX - startX) / 2,
                                hlStopY,
                                this
                            )

                        postInvalidateDelayed(cursorBlinkInterval)
                    }
                }
            }


            with(text.length) {
                val drawHighlighted = {
                    drawField(canvas, startX, startY, endX, endY, highlightPaint)
                }

                // Example with two characters typed: CURRENT_FIELD highlights slot 2 and
                // COMPLETED_FIELDS highlights slots 0 and 1; these outlines are drawn over the
                // ones painted earlier.
                if (hasFocus() && fieldFilter != FieldFilter.NO_FIELDS) {
                    when (fieldFilter) {
                        FieldFilter.CURRENT_FIELD -> {
                            if (i == this)
                                drawHighlighted.invoke()
                        }

                        FieldFilter.COMPLETED_FIELDS -> {
                            if (i < this)
                                drawHighlighted.invoke()
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }

    }
}
