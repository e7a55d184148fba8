/*
 * Draws a row of page markers from two images, one for the inherited currentPosition and one for
 * every other page. setBitmaps loads the images, rendering a drawable when decoding fails, and
 * setSizes stores target sizes; both then run scaleBitmaps, which resizes the loaded bitmaps and
 * caches their sizes. onMeasure and onDraw read only those cached sizes and spacing, so a wider
 * selected image pushes later markers right.
 */
package com.wellevo.tvamapp.mvvm.custom.indicator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import indicator.BaseIndicatorView

class DrawableIndicator(
    context: Context?,
    attrs: AttributeSet?,
) : BaseIndicatorView(context!!, attrs, 0) {

    private var selectedBitmap: Bitmap? = null
    private var normalBitmap: Bitmap? = null
    private var spacing: Int = 0
    private var normalWidth: Int = 0
    private var normalHeight: Int = 0
    private var sizes: SizeConfig? = null
    /**
     * Until a selected bitmap is loaded these defaults still feed onMeasure: three pages with
     * nothing loaded measure (0+0)*2+10 = 10 wide and 4 high.
     */
    private var selectedWidth: Int = 10
    private var selectedHeight: Int = 4
    /**
     * Cleared when an image came from the drawable fallback, which sends scaleBitmaps to the
     * matrix path instead of resizing in place.
     */
    private var normalSizeEnabled = true
    private var selectedSizeEnabled = true

    /**
     * Renders the drawable, such as a vector resource, into a new ARGB_8888 bitmap at its
     * intrinsic size; returns null when no drawable is found.
     */
    private fun createBitmapFromDrawable(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return if (drawable != null) {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } else null
    }

    private fun scaleBitmaps() {
        if (selectedBitmap != null) {
            if (sizes != null) {
                // Mutable, size-enabled bitmaps have their dimensions reconfigured in place
                // without resampling pixels; others are rescaled into a new bitmap, e.g. a 20x20
                // image with a 40x10 target scales by 2.0 and 0.5.
                if (selectedBitmap!!.isMutable && selectedSizeEnabled) {
                    selectedBitmap!!.width = sizes!!.selectedWidth
                    selectedBitmap!!.height = sizes!!.selectedHeight
                } else {
                    val oldW: Int = selectedBitmap!!.width
                    val oldH: Int = selectedBitmap!!.height
                    val scaleWidth = sizes!!.selectedWidth / oldW.toFloat()
                    val scaleHeight = sizes!!.selectedHeight / oldH.toFloat()
                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)
                    // Scales from the current bitmap, so repeated setSizes calls resample the
                    // previous result rather than the decoded image.
                    selectedBitmap = Bitmap.createBitmap(
                        selectedBitmap!!, 0, 0, oldW, oldH, matrix, true
                    )
                }
            }
            selectedWidth = selectedBitmap!!.width
            selectedHeight = selectedBitmap!!.height
        }
        if (normalBitmap != null) {
            if (sizes != null) {
                if (normalBitmap!!.isMutable && normalSizeEnabled) {
                    normalBitmap!!.width = sizes!!.normalWidth
                    normalBitmap!!.height = sizes!!.normalHeight
                } else {
                    val oldW: Int = normalBitmap!!.width
                    val oldH: Int = normalBitmap!!.height
                    val scaleWidth = sizes!!.normalWidth / normalBitmap!!.width
                        .toFloat()
                    val scaleHeight = sizes!!.normalHeight / normalBitmap!!.height
                        .toFloat()
                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)
                    normalBitmap = Bitmap.createBitmap(
                        normalBitmap!!, 0, 0, oldW, oldH, matrix, true
                    )
                }
            }
            normalWidth = normalBitmap!!.width
            normalHeight = normalBitmap!!.height
        }
    }

    fun setBitmaps(
        @DrawableRes normalBitmapResId: Int,
        @DrawableRes selectedBitmapResId: Int
    ): DrawableIndicator {
        // decodeResource gives null for resources it cannot decode as a bitmap, such as vector
        // XML, which triggers the drawable fallback below.
        normalBitmap = BitmapFactory.decodeResource(resources, normalBitmapResId)
        selectedBitmap = BitmapFactory.decodeResource(resources, selectedBitmapResId)
        if (normalBitmap == null) {
            normalBitmap = createBitmapFromDrawable(context, normalBitmapResId)
            normalSizeEnabled = false
        }
        if (selectedBitmap == null) {
            selectedBitmap = createBitmapFromDrawable(context, selectedBitmapResId)
            selectedSizeEnabled = false
        }
        scaleBitmaps()
        postInvalidate()
        return this
    }

    fun setSpacing(spacing: Int): DrawableIndicator {
        // Negative values are ignored and the previous spacing is kept, yet the call still returns
        // this for chaining.
        if (spacing >= 0) {
            this.spacing = spacing
            postInvalidate()
        }
        return this
    }

    fun setSizes(
        normalWidth: Int,
        normalHeight: Int,
        selectedWidth: Int,
        selectedHeight: Int
    ): DrawableIndicator {
        // Replaces any earlier sizes; if no bitmaps are loaded yet, scaleBitmaps does nothing now
        // and setBitmaps applies them later.
        this.sizes = SizeConfig(normalWidth, normalHeight, selectedWidth, selectedHeight)
        scaleBitmaps()
        postInvalidate()
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageSize > 1 && selectedBitmap != null && normalBitmap != null) {
            for (i in 0 until pageSize) {
                var bitmap: Bitmap? = normalBitmap
                var left: Int
                var top: Int
                // Markers up to the current one sit at i*(normalWidth+spacing), and later ones use
                // selectedWidth in place of one normal width; each is centred vertically. With
                // normal 10, selected 20, spacing 5 and current 1, the lefts are 0, 15 and 40.
                if (i < currentPosition) {
                    left = i * (normalWidth + spacing)
                    top = measuredHeight / 2 - normalHeight / 2
                } else if (i == currentPosition) {
                    left = i * (normalWidth + spacing)
                    top = measuredHeight / 2 - selectedHeight / 2
                    bitmap = selectedBitmap
                } else {
                    left = i * spacing + (i - 1) * normalWidth + selectedWidth
                    top = measuredHeight / 2 - normalHeight / 2
                }
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure specs are overridden: height is the taller image and width spans
        // the row, e.g. three pages with normal 10, spacing 5 and selected 20 give 15*2+20 = 50.
        val height: Int = if (selectedHeight < normalHeight) normalHeight else selectedHeight
        val width: Int = (normalWidth + spacing) * (pageSize - 1) + selectedWidth
        setMeasuredDimension(width, height)
    }

    class SizeConfig(
        var normalWidth: Int,
        var normalHeight: Int,
        var selectedWidth: Int,
        var selectedHeight: Int
    )
}
