/*
 * Gathers view helpers shared by screens: a styled toolbar popup, "read more" truncation, dp
 * conversion, file reading, locale tags, keyboard hiding, greeting image loading, toasts, date
 * reformatting and error logging through WriteLogViewModel. Truncation runs in order.
 * ellipsizeText waits for a layout pass, cuts the text at a line end and appends expandText.
 * highlightLink then covers that word with a ReadMoreSpan holding the full message. The file
 * compiles to the class ViewUtilsKt, and the JvmName overloads give Java callers forms that take
 * the view or context first.
 */
@file:JvmName("ViewUtilsKt")

package app.ui3

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.gift.wizard.GiftMenuClickListener
import app.prefs.AppPreferences

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.data.models.LogRequestModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import com.bumptech.glide.Glide

import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Anchors the toolbar menu at the end edge of view. Each title is rewrapped in a black span so it
 * renders black whatever text color R.style.PopupMenu gives. Clicks go to GiftMenuClickListener
 * (PopupMenuClickHandler's gift case).
 */
fun showToolbarMenu(activity: AppCompatActivity,view: View) {
    val popup = PopupMenu(activity,view,Gravity.END,0,R.style.PopupMenu)
    popup.inflate(R.menu.toolar_menu)
    for (i in 0 until popup.menu.size()) {
        val item: MenuItem = popup.menu.getItem(i)
        val spanString = SpannableString(popup.menu.getItem(i).title.toString())
        spanString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            spanString.length,
            0
        )
        item.title = spanString
    }
    popup.setOnMenuItemClickListener(
        GiftMenuClickListener(activity)
    )
    popup.show()
}

/**
 * Puts a ReadMoreSpan over the first occurrence of expandText, or returns the text without spans
 * when it is absent. For "Hi there more" with expandText "more", indexOf gives 9, so the span
 * covers 9 to 13.
 */
fun highlightLink(
    toggleView : TextView,
    fullText: String,
    text: String,
    textview: TextView,
    maxLines: Int,
    expandText: String,
    expanded: Boolean
): SpannableStringBuilder {
    val s = SpannableStringBuilder(text)
    if (text.contains(expandText)) {
        s.setSpan(
            ReadMoreSpan(
                expanded, textview, fullText,toggleView
            ),
            text.indexOf(expandText),
            text.indexOf(expandText)+expandText.length,
            0
        )
    }

    return s
}

/**
 * Uses the density of Resources.getSystem(), the whole screen's metrics, and does not round: at
 * density 2.75, 8dp gives 22f.
 */
fun dpToPx(dp: Float): Float {
    val density: Float = Resources.getSystem().getDisplayMetrics().density
    return dp * density
}

/**
 * Sizes the array from file.length() cast to Int, and use closes the stream whether the read ends
 * or throws. A null file throws from !!. On a missing or unreadable file the error is printed and
 * the array is still returned, with unread bytes left at zero.
 */
fun readFileBytes(file: File?): ByteArray {
    val size = file!!.length().toInt()
    val bytes = ByteArray(size)
    try {
        val buf = BufferedInputStream(FileInputStream(file))
        buf.use { it.read(bytes, 0, bytes.size) }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return bytes
}

/**
 * Maps "as", "bn", "hi" and "kn" to region IN, and every other code, "en" included, to "en-US";
 * for example, "hi" gives "hi-IN" and "fr" gives "en-US".
 */
fun String.toLocaleTag(): String = when (this) {
    "as" -> "as-IN"
    "bn" -> "bn-IN"
    "hi" -> "hi-IN"
    "kn" -> "kn-IN"
    else -> "en-US"
}

/**
 * Hiding needs the window token of the focused view, so with nothing focused the call does
 * nothing.
 */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus
    if (view != null) {
        val imm = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
        imm!!.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * A null imageUrl is loaded as "". The bitmap is kept in software memory, shown without a fade or
 * transform, and never read from or written to Glide's disk cache.
 */
fun ImageView.loadGreetingImage(context: Context, initialGreeting: InitialGreetingModel){
Glide.with(context)
    .asDrawable()
    .load(initialGreeting.imageUrl?:"")
    .disallowHardwareConfig()
    .dontAnimate()
    .dontTransform()
    .diskCacheStrategy(DiskCacheStrategy.NONE)
    .into(this)

}

/**
 * With maxLines 0 only the first line is kept. When the text reaches or exceeds a positive
 * maxLines, that many lines are kept. Otherwise the whole text stays and expandText is appended.
 * tag saves the text only on the first call.
 */
fun TextView.ellipsizeText(
    message: String,maxLines : Int,
    expandText: String,
    expanded: Boolean
) {
    val textView = this
    if (textView.tag == null) {
        textView.tag = textView.text
    }
    // layout and lineCount are only valid after a layout pass, hence the callback. It is removed
    // first because the setText calls below cause another layout, which would cut the text again.
    textView.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            textView.viewTreeObserver.removeGlobalOnLayoutListener(this)
            val text: String
            when {
                maxLines == 0 -> {
                    val lineEndIndex: Int = textView.layout.getLineEnd(0)
                    // Keeps lineEndIndex - expandText.length + 1 characters: with the first line
                    // ending at 40 and "more", 37 stay, then " more" is added.
                    text = textView.text.subSequence(
                        0, lineEndIndex - expandText.length + 1
                    )
                        .toString() + " " + expandText
                    textView.text = text
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.setText(
                        highlightLink(
                            textView, message, textView.text.toString(),textView,maxLines,expandText,expanded
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                }
                (maxLines > 0) && (textView.lineCount >= maxLines) -> {
                    // getLineEnd is zero-based, so maxLines 3 cuts at the end of the third line.
                    val lineEndIndex: Int = textView.layout.getLineEnd(maxLines - 1)
                    text = textView.text.subSequence(0, lineEndIndex - expandText.length + 1)
                        .toString() + " " + expandText
                    textView.text = text
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.setText(
                        highlightLink(
                            textView, message, textView.text.toString(),textView,maxLines,expandText,expanded
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                }
                else -> {
                    // The text fits, so nothing is removed and expandText is only appended after a
                    // space.
                    val lineEndIndex = textView.layout.getLineEnd(textView.layout.lineCount - 1)
                    text = textView.text.subSequence(
                        0, lineEndIndex
                    ).toString() + " " + expandText


                    textView.text = text
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.setText(
                        highlightLink(
                            textView, message, textView.text.toString(),textView,lineEndIndex,expandText,expanded
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                }
            }
        }
    })
}

fun Context.showToast(message : String){
    Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
}
/**
 * Fills a LogRequestModel with the user id and gift UUID from AppPreferences plus the caller's
 * texts, then hands it to writeLogViewModel. giftID is null when no initial model is stored, and
 * exceptionLevel 3 becomes logLevel 2.
 */
fun Context.writeErrorLog(
    writeLogViewModel : WriteLogViewModel,
    message: String, exceptionLevel : Int, requestData: String,
    responseData: String, methodName: String, exceptionMessage: String,
) {
    val writeLogRequest = LogRequestModel()
    writeLogRequest.userID = AppPreferences.getInstance().custRefId
    writeLogRequest.giftID = AppPreferences.getInstance().initialModel?.giftUUID
    writeLogRequest.deviceType = 2
    writeLogRequest.logMessage = message
    writeLogRequest.methodName = methodName
    writeLogRequest.requestData = requestData
    writeLogRequest.responseData = responseData
    writeLogRequest.stackTrace = exceptionMessage
    // exception levels are numbered from 1, log levels from 0
    writeLogRequest.logLevel = exceptionLevel - 1
    writeLogViewModel.writeLog(writeLogRequest)

}
/** The same, for callers that pass the text view first. */
@JvmName("ellipsizeTextOf")
fun ellipsizeText(tv: TextView, message: String, maxLines: Int, expandText: String, expanded: Boolean) =
    tv.ellipsizeText(message, maxLines, expandText, expanded)

/** The same log, for callers that pass the context first. */
@JvmName("writeErrorLogFor")
fun writeErrorLog(
    context: Context, writeLogViewModel: WriteLogViewModel,
    message: String, exceptionLevel: Int, requestData: String,
    responseData: String, methodName: String, exceptionMessage: String,
) = context.writeErrorLog(writeLogViewModel, message, exceptionLevel, requestData, responseData, methodName, exceptionMessage)

/**
 * Both patterns use the default locale, so month names follow the device language. Text that does
 * not match oldDateFormat makes parse throw ParseException, which is not caught here.
 */
fun formateDate(dateString: String,oldDateFormat : String = "yyyy-MM-dd HH:mm:ss",newDateFormat : String = "dd MMM yyyy") : String{
    val oldDate =  SimpleDateFormat(oldDateFormat, Locale.getDefault())
    val newDate =  SimpleDateFormat(newDateFormat, Locale.getDefault())
    val date = oldDate.parse(dateString)
    return newDate.format(date?: Date())
}

/** Extension form of formateDate, as the gift screens call it on the date string. */
fun String.formatDate(oldDateFormat: String, newDateFormat: String): String = formateDate(this, oldDateFormat, newDateFormat)
