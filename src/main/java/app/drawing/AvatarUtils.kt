/*
 * Builds a square avatar bitmap showing the upper-cased first letter of a name and wraps it as a
 * BitmapDrawable. uiContext and scale are shared object state written on every call, so circleText
 * depends on createAvatar having set uiContext first.
 */
package app.drawing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint

@Suppress("NOTHING_TO_INLINE")
object AvatarUtils{

    lateinit var uiContext: Context

    fun createAvatar(context: Context, avatarSize: Int, isEnabled : Int, name: String):BitmapDrawable {
         uiContext = context.applicationContext
        val circularBitmap =circleText(avatarSize, isEnabled,name)

        return BitmapDrawable(uiContext.resources, circularBitmap)
    }

    /** Draws the first letter of the text centred on a coloured circle **/
    private inline fun circleText(avatarSize: Int, isEnabled : Int , text1:String) : Bitmap {

        // Text size in sp: a size of 40 gives (40−10)/3.125 = 9.6, and 100 gives (100−20)/3.125 =
        // 25.6. It is then multiplied by scaledDensity to get pixels.
        scale=(((if(avatarSize == 40){
            avatarSize - 10
        }else{
            avatarSize - 20
        })  / 3.125)).toFloat()
        val text = capitalize(text1)

        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = (scale * uiContext.resources
            .displayMetrics.scaledDensity)
        textPaint.color = Color.WHITE

        val circlePaint = Paint()
        circlePaint.isAntiAlias = true
        val rect = Rect(0, 0, avatarSize, avatarSize)
        // isEnabled 0 fills the whole square with a palette colour and leaves the circle
        // transparent. Any other value gives a transparent square with a coloured circle.
        if (isEnabled == 0) {
            capitalize(text1)[0]
            // A new ActionHolder is made each time, so the colour is a random pick from the 700
            // palette rather than a rotation across avatars.
            circlePaint.color = ActionHolder(700).nextColor()
        }
        else
        {
            circlePaint.color = Color.TRANSPARENT
        }

        val output = Bitmap.createBitmap(
            avatarSize, avatarSize, Bitmap.Config.ARGB_8888
        )
        val sourceCanvas = Canvas(output)

        sourceCanvas.drawRect(rect, circlePaint)

        if (isEnabled == 0) {
            circlePaint.color=Color.TRANSPARENT
        }else {
            /** Text background color **/
            capitalize(text1)[0]
            circlePaint.color = ActionHolder(700).nextColor()
        }
        val targetBounds = RectF(rect)
        // The bounds shrink to the first glyph's width and the font's line height, then shift to
        // centre that box in the square. The baseline is top minus ascent.
        targetBounds.right = textPaint.measureText(text, 0, 1)
        targetBounds.bottom = textPaint.descent() - textPaint.ascent()
        targetBounds.left += (rect.width() - targetBounds.right) / 2.0f
        targetBounds.top += (rect.height() - targetBounds.bottom) / 2.0f
        sourceCanvas.drawCircle(avatarSize/2.toFloat(), avatarSize/2.toFloat(), avatarSize/2.toFloat(), circlePaint)
        sourceCanvas.drawText(text, targetBounds.left, targetBounds.top - textPaint.ascent(), textPaint)

        return output
    }

    // first character of the text, upper-cased
    fun capitalize(text: String): String {
        // Throws NoSuchElementException on an empty name.
        return text.first().uppercase()

    }

    private var scale  = 0f
}
