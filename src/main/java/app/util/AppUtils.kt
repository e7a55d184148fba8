/*
 * Gathers the app's shared helpers: preference reads and writes, random ids, network checks,
 * snackbars, toasts and dialogs, amount and date formatting, background deletes of logged rows,
 * and device and SIM details. Preference access goes through getPreferences, which keeps the
 * SharedPreferences it finds in SessionStore.preferences and hands that same object to every later
 * read or write. getMobileNumber reads only that cached handle and returns null while it is unset.
 * The one-line members near the end forward to these helpers under other names. UpiTextWatcher
 * regroups amount fields through formatIndianAmount, and ReLoginListener is the OK action of
 * showReLoginDialog, which clears the session values in SessionStore and relaunches the app.
 */
package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.UpdateProfileWorker
import com.wellevo.tvamapp.model.response.GetSimInfoDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.utils.UpiCustomEditText
import com.google.android.material.snackbar.Snackbar
import app.clicks.CardConfirmationDialog
import app.home.DialogClickListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigInteger
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.roundToLong

/**
 * Process-wide helpers. Most swallow their own exceptions and return an empty or default value
 * instead of throwing. Callers either hold an instance (AppUtils()) or call through the companion
 * (AppUtils.x, AppUtils.INSTANCE.x from Java); both reach the same stateless members.
 */
open class AppUtils {

    /**
     * The companion is itself an AppUtils (the class is open for this), so AppUtils.x from Kotlin
     * and AppUtils.INSTANCE.x from Java run the inherited members on this one shared instance.
     */
    companion object INSTANCE : AppUtils()

    /**
     * Returns the cached handle when SessionStore already holds one; otherwise it opens the
     * private "tvam_shared_pref" file and caches it. With a null context the !! throws, the catch
     * turns that into null, and nothing is cached.
     */
    fun getPreferences(context: Context?): SharedPreferences? {
        try {
            var preferences = SessionStore.preferences
            if (preferences != null) {
                return preferences
            } else {
                preferences = context?.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE)!!
                SessionStore.preferences = preferences
            }
            return preferences
        } catch (e: Exception) {
            return null
        }
    }

    fun generateShortId(): String {
        // A random UUID without its dashes is 32 hex digits, which BigInteger reads as one 128-bit
        // number.
        var uuid = generateUuid().replace("-", "")
        val source = BigInteger(uuid, 16)

        // Re-encodes the number in base 36, for example hex "ff" = 255 = "73". The result is at
        // most 25 characters, and fewer when the number is small, because leading zeros are not
        // kept. It is then upper-cased.
        uuid = StringBuilder(source.toString(36)).append("").toString()
        uuid = uuid.uppercase()

        return uuid
    }

    fun generateUuid(): String {
        val guid = UUID.randomUUID()
        return guid.toString()
    }

    fun isActivityNetworkConnected(activity: AppCompatActivity?): Boolean {
        // Only Wi-Fi or cellular transport counts as connected, so a network that offers neither,
        // such as Ethernet only, gives false. No active network or no capabilities also gives
        // false.
        val cm = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val actNw = cm.getNetworkCapabilities(network) ?: return false
        return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    fun isValidPhone(phone: String): Boolean {
        // Rejects a string made only of ASCII letters and anything shorter than 10 characters.
        // Nothing else is checked, so "98765abc12" passes: it has ten characters and is not
        // letters only.
        return !Pattern.matches("[a-zA-Z]+", phone) && !(phone.length < 10)
    }

    fun isTokenExpired(context: Context?): Boolean {
        // A null context counts as expired.
        if (context == null) return true
        // The expiry text is read from SessionStore.deviceId first. Only when that is empty is the
        // stored TOKEN_EXPIRY_TIME preference used, and that read defaults to "".
        var tokenExpiryTime = SessionStore.deviceId
        if (TextUtils.isEmpty(tokenExpiryTime)) {
            tokenExpiryTime = getPrefString(context, "TOKEN_EXPIRY_TIME")!!
        }
        // no stored expiry time counts as not expired
        var isExpired = false
        // Once an expiry string exists, the result starts as true, so text that fails to parse in
        // the yyyy:MM:dd:HH:mm:ss pattern is treated as expired.
        if (!TextUtils.isEmpty(tokenExpiryTime)) {
            isExpired = true
            try {
                val dateFormat = SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.ENGLISH)
                // Now is formatted and parsed back through the same pattern, so both sides are
                // whole seconds. An expiry equal to the current second is not "after" it and
                // counts as expired.
                val currentTimeString = dateFormat.format(Date())
                val currentTime = dateFormat.parse(currentTimeString)
                val expiryTime = dateFormat.parse(tokenExpiryTime)
                isExpired = !expiryTime!!.after(currentTime)
            } catch (ignored: Exception) {
            }
        }
        return isExpired
    }

    fun disableView(view: View?) {
        view?.isEnabled = false
    }

    fun enableView(view: View?) {
        view?.isEnabled = true
    }

    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isNetworkConnected(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val actNw = cm.getNetworkCapabilities(network) ?: return false
        return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    fun showSnackbarWithAnchor(
        mContext: Context?, view: View?, message: String?, @IdRes anchorId: Int
    ) {
        try {
            // Nothing is shown when the context or view is null or the message is null or empty.
            // Exceptions go to TvamCustomerApplication.reportError instead of the caller.
            if (mContext != null && view != null &&
                !message.isNullOrEmpty()
            ) {
                val snackBar = Snackbar.make(
                    view, message, Snackbar.LENGTH_LONG
                )
                snackBar.setBackgroundTint(
                    ContextCompat.getColor(
                        mContext, R.color.colorPrimaryDark
                    )
                )
                snackBar.setActionTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.white
                    )
                )
                snackBar.show()
                snackBar.setAnchorView(anchorId)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.reportError(e)
        }
    }

    fun showAlertDialog(activity: AppCompatActivity, message: String?) {
        try {
            val builder = AlertDialog.Builder(activity)
            // The dialog has a single "ok" button and cannot be dismissed with back. A failure
            // while building or showing it is dropped silently.
            builder.setMessage(message).setCancelable(false).setPositiveButton("ok",
                DialogClickListener.CANCEL_CLICK
            )
            val alert = builder.create()
            alert.show()
        } catch (e: Exception) {
        }
    }

    fun showSnackbar(mContext: Context?, view: View?, message: String?) {
        try {
            // Same as showSnackbarWithAnchor without the anchor: long duration, dark primary
            // background and white action text. Empty messages and null arguments show nothing.
            if (view != null && !message.isNullOrEmpty() && (mContext!=null)) {
                val snackBar = Snackbar.make(
                    view, message, Snackbar.LENGTH_LONG
                )
                snackBar.setBackgroundTint(ContextCompat.getColor(mContext, R.color.colorPrimaryDark))
                snackBar.setActionTextColor(ContextCompat.getColor(mContext, R.color.white))
                snackBar.show()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.reportError(e)
        }
    }

    fun showActivitySnackbar(activity: AppCompatActivity?, view: View?, message: String?) {
        try {
            // Same as showSnackbar, with the colors resolved from the activity instead of a plain
            // context.
            if (view != null && !message.isNullOrEmpty() && (activity!=null)) {
                val snackBar = Snackbar.make(
                    view, message, Snackbar.LENGTH_LONG
                )
                snackBar.setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                snackBar.setActionTextColor(ContextCompat.getColor(activity, R.color.white))
                snackBar.show()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.reportError(e)
        }
    }

    fun putPrefInt(context: Context?, key: String?, value: Int) {
        // When no preferences can be obtained (null context), editor is null and the write is
        // skipped without error. apply() persists in the background.
        val preferences = getPreferences(context)
        val editor = preferences?.edit()
        editor?.putInt(key, value)
        editor?.apply()
    }

    fun getPrefString(context: Context, key: String?): String? {
        val preferences = getPreferences(context)
        // The default "" means a missing key reads as empty, not null. Unlike getPreference below,
        // this throws when getPreferences returns null.
        return preferences!!.getString(key, "")
    }

    fun putPrefString(context: Context?, key: String?, value: String?) {
        val preferences = getPreferences(context)
        val editor = preferences?.edit()
        editor?.putString(key, value)
        editor?.apply()
    }

    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showActivityToast(mContext: AppCompatActivity, message: String?) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
    }

    fun addTextWatcher(editText: UpiCustomEditText?) {
        try {
            // UpiTextWatcher needs an EditText, and UpiCustomEditText is passed straight in. Each
            // call adds another watcher to the same field.
            editText?.addTextChangedListener(UpiTextWatcher(editText, this))
        }catch (ignore: Exception){}
    }

    /** A web link stays in the WebView (false); any other scheme goes to the app that handles it (true). */
    fun openNonWebLink(context: Context, uri: Uri): Boolean {
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            // A scheme with no handler raises ActivityNotFoundException, which is swallowed. The
            // method still returns true, so the link counts as handled and does not load in the
            // WebView.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
        }
        return true
    }

    fun openActivity(context: Context?, clazz: Class<*>) {
        val intent = Intent(context, clazz)
        // With a null context the intent is built but nothing starts.
        context?.startActivity(intent)
    }

    fun getScreenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The width in pixels of the default display, in its current orientation.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun enqueueProfileUpdate(context: Context?, custId: String?, custName: String?, mobileNo: String?) {
        if (context == null) return
        try {
            val prefs = getPreferences(context)
            // The worker is enqueued only while NOTIFICATION_UPDATE is not "1", compared without
            // case. This code never sets that flag, and each call enqueues a new one-time request.
            val updated = prefs!!.getString("NOTIFICATION_UPDATE", "")
            if (!updated.equals("1", ignoreCase = true)) {
                val builder = Data.Builder()
                builder.putString("custId", custId)
                builder.putString("custName", custName)
                builder.putString("mobileNo", mobileNo)
                // The three strings go to UpdateProfileWorker as input data under the keys custId,
                // custName and mobileNo. The no-argument WorkManager.getInstance() needs
                // WorkManager to be initialized already; a failure there lands in the silent
                // catch.
                val request =
                    OneTimeWorkRequest.Builder(UpdateProfileWorker::class.java).setInputData(builder.build())
                        .build()
                WorkManager.getInstance().enqueue(request)
            }
        }catch (ignore: Exception){}
    }

    fun toTitleCase(text: String): String {
        if (TextUtils.isEmpty(text)) return text
        val arr = text.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            // Upper-cases the first letter at the start and after each whitespace, and copies
            // every other character unchanged. Non-letters do not clear the flag, so "hello
            // 1world" becomes "Hello 1World", and "aBC def" becomes "ABC Def" because nothing is
            // lowered.
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    fun showCardConfirmationDialog(activity: AppCompatActivity?, data: CardDetailsResponseCardData) {
        val message = data.confirmationMessage
        // activity must be non-null. The dialog's message comes straight from the response's
        // confirmationMessage.
        val cardConfirmationDialog = CardConfirmationDialog(activity!!, message)
        cardConfirmationDialog.show()
        val window = cardConfirmationDialog.window
        // The window exists only after show(), which is why layout and soft-input mode are set
        // after it. The dialog spans the full width and resizes above the keyboard.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        window.setSoftInputMode(softInputMode)

        cardConfirmationDialog.setCanceledOnTouchOutside(false)

        // The handler is bound to the calling thread's looper, so this must run on a thread with a
        // looper, normally the main thread; otherwise myLooper() is null and !! throws.
        val handler = Handler(Looper.myLooper()!!)

        // closes the dialog automatically after a delay
        val myRunnable: Runnable = Runnable {
            if (cardConfirmationDialog.isShowing)
                cardConfirmationDialog.dismiss()
        }

        // Removing the pending runnable on any dismissal means an early close leaves no timer
        // behind.
        cardConfirmationDialog.setOnDismissListener { dialogInterface ->
            handler.removeCallbacks(myRunnable)

        }

        // The dialog closes itself after 3000 ms unless it was dismissed first.
        handler.postDelayed(myRunnable, 3000)
    }

    fun getConsentDate(): String {
        // The current local time with English digits, for example a value shaped like "yyyy-MM-dd
        // HH:mm:ss".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return dateFormat.format(Date())
    }

    fun formatAmountFromPaise(paise: Long): String {
        return try {
            // 12345 paise becomes "123.45". String.format uses the default locale, so some locales
            // print a comma as the decimal separator.
            String.format("%.2f", paise / 100.0)
        } catch (e: Exception) {
            ""
        }
    }

    fun toPaise(string: String): String {
        return try {
            // "10.25" becomes 1025.0 and then "1025". roundToLong sends halves up, and text that
            // is not a number gives "".
            val value: Double = string.toDouble() * 100
            value.roundToLong().toString()
        } catch (e: Exception) {
            ""
        }
    }

    fun formatAmount(amount: Double?): String {
        var decimalFormat: String = ""
        try {
            amount?.let {
                // Chooses the pattern. A whole value such as 500.0 uses "0" and gives "500". 12.3
                // rounds down below itself and uses "0.00", giving "12.30". 12.7 rounds to
                // toInt()+1 = 13 and also uses "0.00", giving "12.70". Only a negative value that
                // rounds toward zero, such as -12.3, keeps the empty pattern.
                val sixDigit: Int = (it.toInt() + 1)
                decimalFormat = if (Math.round(it).toDouble() == it) "0" else {
                    if (Math.round(it) < it || Math.round(it) == sixDigit.toLong()) "0.00" else ""
                }
            }

        } catch (e: Exception) {
            decimalFormat = ""
        }
        try {
            var formatedAmount: String? = ""
            amount?.let {
                // Neither "0" nor "0.00" has grouping, so 123456.5 prints as "123456.50". A null
                // amount skips the let block and returns "".
                val df = DecimalFormat(decimalFormat)
                df.isDecimalSeparatorAlwaysShown = false
                formatedAmount = df.format(it)
            }
            return formatedAmount!!
        } catch (e: Exception) {
            return amount.toString()
        }
    }

    fun formatDisplayAmount(amount: Double?): String? {
        try {
            var formatedAmount: String? = ""
            amount?.let {
                // The no-argument DecimalFormat takes the default locale's pattern, so grouping,
                // separators and fraction digits follow the device locale. Null gives "".
                val df = DecimalFormat()
                df.isDecimalSeparatorAlwaysShown = false
                formatedAmount = df.format(it)
            }
            return formatedAmount!!
        } catch (e: Exception) {
            return amount.toString()
        }
    }

    fun formatIndianAmount(amount: String?): String? {
        var df: DecimalFormat? = null
        try {
            amount?.let {
                // Commas already in the text are removed first, so regrouping text that is already
                // grouped gives the same result. Text that is empty after this gives "".
                val replaced = it.replace(",", "")
                if (replaced.isEmpty()) return ""
                val d = replaced.toDouble()
                // toInt() truncates the fraction and clamps values past the Int range at
                // Int.MAX_VALUE, so the whole-number branch prints that clamped value.
                var firstHandleDigit = d.toInt()
                df = when {
                    // Below 100000 the pattern groups by three, so "12345" becomes "12,345". From
                    // 100000 up the "#,##,###" pattern is used.
                    firstHandleDigit < 100000 -> {
                        DecimalFormat("##,###")
                    }
                    firstHandleDigit >= 100000 -> {
                        DecimalFormat("#,##,###")
                    }
                    firstHandleDigit >= 1000000 -> {
                        DecimalFormat("##,##,###")
                    }
                    else -> {
                        DecimalFormat("######")
                    }
                }
                if (replaced.contains(".")) {
                    // Raising the minimum fraction digits to 2 also raises the pattern's maximum
                    // of 0 to 2. "1234.5" becomes "1,234.50", and "1234.567" rounds to "1,234.57".
                    df!!.minimumFractionDigits = 2
                    return df!!.format(d)

                } else {
                    df!!.maximumFractionDigits = 0
                    return df!!.format(firstHandleDigit)
                }
            }
            return ""
        } catch (e: Exception) {
            // Text that does not parse as a number comes back unchanged, and null becomes "".
            return amount ?: ""
        }
    }

    fun formatRelativeTime(lastupdate: String?): String? {
        var lastupdate = lastupdate
        var date: Date? = null
        try {
            val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH)
            // Input must look like "MM/dd/yyyy hh:mm:ss a". A null or unparseable value leaves
            // date null, and the input is returned as it came.
            date = sdf.parse(lastupdate!!)
        } catch (ignore: Exception) {
        }
        if (date != null) {
            val myCal = Calendar.getInstance()
            myCal.time = date
            val now = Calendar.getInstance()
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, -1)
            val locale = Locale.ENGLISH
            val curFormater: DateFormat = SimpleDateFormat("hh:mma", locale)
            // A date on the current calendar day gives "Today" plus its time as hh:mma, such as
            // "Today 09:05PM". The previous calendar day gives just "Yesterday " with a trailing
            // space and no time.
            if (myCal[Calendar.YEAR] == now.get(Calendar.YEAR) && myCal[Calendar.DAY_OF_YEAR] == now.get(
                    Calendar.DAY_OF_YEAR
                )
            ) {
                lastupdate = "Today " + curFormater.format(date)
            } else if (myCal[Calendar.YEAR] == cal.get(Calendar.YEAR) && myCal[Calendar.DAY_OF_YEAR] == cal.get(
                    Calendar.DAY_OF_YEAR
                )
            ) {
                lastupdate = "Yesterday "
            } else {


                val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", locale)
                try {
                    val startDate = sdf.parse(lastupdate!!).time
                    // Now goes through the same pattern, so milliseconds are dropped. One second
                    // is subtracted from the difference before it is split into seconds, minutes,
                    // hours and days, each by integer division.
                    val endDate = sdf.parse(sdf.format(Date())).time

                    val secondsInMilli: Long = 1000
                    val elapsedSeconds = (endDate - secondsInMilli - startDate) / secondsInMilli
                    val elapsedMinutes = elapsedSeconds / 60
                    val elapsedHours = elapsedMinutes / 60
                    val elapsedDays = elapsedHours / 24
                    if (elapsedSeconds < 60) {
                        lastupdate = "$elapsedSeconds Seconds ago"
                    } else if (elapsedMinutes >= 1 && elapsedMinutes < 60) {
                        lastupdate = "$elapsedMinutes Minutes ago"
                    } else if (elapsedHours >= 1 && elapsedHours < 24) {
                        lastupdate = "$elapsedHours Hours ago"
                    } else if (elapsedDays == 1L) {
                        lastupdate = "$elapsedDays Day ago"
                    } else if (elapsedDays > 1 && elapsedDays < 7) {
                        lastupdate = "$elapsedDays Days ago"
                    } else if (elapsedDays >= 7 && elapsedDays < 14) {
                        lastupdate = "1 week ago"
                    } else if (elapsedDays >= 14 && elapsedDays < 21) {
                        lastupdate = "2 weeks ago"
                    } else if (elapsedDays >= 21 && elapsedDays < 28) {
                        lastupdate = "3 weeks ago"
                    } else if (elapsedDays >= 28 && elapsedDays <= 30) {
                        lastupdate = "4 weeks ago"
                    } else if (elapsedDays > 30) {
                        // Past 30 days the count is in 30-day months while it stays at 12 or less.
                        // 45 days gives "1 Months ago", and 400 days, where 400/30 = 13, gives
                        // 400/365 = "1 years ago".
                        if (elapsedDays / 30 <= 12) {
                            lastupdate = "${elapsedDays / 30} Months ago"
                        } else {
                            lastupdate = "${elapsedDays / 365} years ago"
                        }
                    }
                } catch (ignored: ParseException) {
                }
            }
        }
        return lastupdate
    }

    /**
     * Drops the logged collect-inbox row with this ref id. Database work runs in GlobalScope on
     * the default dispatcher. It is not tied to any screen's lifetime and is not awaited. An empty
     * id does nothing. The three below drop a logged scan-and-pay, transaction and UPI payment row.
     */
    fun clearOldEntries(context: Context, entityId: String) {
        try {
            if (entityId.length > 0) {
                var appDB = AppDatabase.getInstance(context)
                // Only scheduling sits inside the try. An exception thrown by the delete inside
                // the coroutine goes to the coroutine's uncaught handler, not this catch.
                // AppDatabase.getInstance runs on the caller's thread.
                GlobalScope.launch {
                    appDB.getDao().deleteCollectInboxByRef(entityId)
                }
            }
        } catch (ignore: Exception) {

        }
    }

    /**
     * Null and empty ids are ignored. The delete runs in the background and is not awaited.
     */
    fun saveEntryAsync(context: Context, entityId: String?) {
        try {
            if (entityId != null && entityId.length > 0) {
                var appDB = AppDatabase.getInstance(context)
                // Same pattern as clearOldEntries, against the scan-and-pay table.
                GlobalScope.launch {
                    appDB.getDao().deleteScanPayByRef(entityId)
                }
            }
        } catch (ignore: Exception) {

        }
    }

    fun updateEntryAsync(context: Context, entityId: String) {
        try {
            if (entityId.length > 0) {
                var appDB = AppDatabase.getInstance(context)
                GlobalScope.launch {
                    // Same pattern, deleting the logged transaction row that matches this ref id.
                    appDB.getDao().deleteTransactionByRef(entityId)
                }
            }
        } catch (ignore: Exception) {

        }
    }

    fun deleteEntryAsync(context: Context, entityId: String) {
        try {
            if (entityId.length > 0) {
                var appDB = AppDatabase.getInstance(context)
                GlobalScope.launch {
                    // Same pattern, deleting the logged UPI payment row that matches this ref id.
                    appDB.getDao().deleteUpiPaymentByRef(entityId)
                }
            }
        } catch (ignore: Exception) {

        }
    }

    fun daysSince(date: String?): Int {
        var days = 0L
        try {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            // Parsed as dd/MM/yyyy, that is midnight local time on that day. A null or unparseable
            // date returns 0.
            val startdate: Date = dateFormat.parse(date)
            val enddate = Date()
            val start = GregorianCalendar()
            val end = GregorianCalendar()
            start.time = enddate
            end.time = startdate
            val diff = enddate.time - startdate.time
            // Whole days, truncated: 10 days and 20 hours ago gives 10. For a future date the
            // division truncates toward zero, so the result is negative or 0.
            days = diff / (1000 * 60 * 60 * 24)
        } catch (e: Exception) {
            return 0
        }
        return days.toInt()
    }

    fun yearsSince(date: String): Int {
        var years = 0
        try {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val startdate: Date = dateFormat.parse(date)
            val enddate = Date()
            val start = GregorianCalendar()
            val end = GregorianCalendar()
            start.time = enddate
            end.time = startdate
            // Whole years between the date and today, such as an age. Starting from the difference
            // in calendar years, one is subtracted when today's month comes before the date's
            // month, or when the months match and today's day is earlier. With the date's
            // day-month at 15/08 and today 14/08 thirty years later, the result is 29.
            years = start.get(Calendar.YEAR) - end.get(Calendar.YEAR)
            if (start.get(Calendar.MONTH) == (end.get(Calendar.MONTH))) { //same month
                if (start.get(Calendar.DAY_OF_MONTH) < end.get(Calendar.DAY_OF_MONTH)) {
                    years--
                }
            } else {
                if (start.get(Calendar.MONTH) < end.get(Calendar.MONTH)) {
                    years--
                }
            }
        } catch (e: Exception) {
            return 0
        }
        return years
    }

    fun formatLongAmount(amount: Long?): String? {
        try {
            var formatedAmount: String? = ""
            amount?.let {
                // Goes through formatAmount, so 1500 gives "1500" and null gives "".
                formatedAmount = formatAmount(it.toDouble())
            }
            return formatedAmount
        } catch (e: Exception) {
            return amount.toString()
        }
    }

    fun formatAmountString(amounts: String?): String? {
        return try {
            var formatedAmount: String? = ""
            amounts?.let {
                // Empty text and null both give "". Text that is not a number falls into the catch
                // and comes back unchanged, while "12.5" gives "12.50".
                if (it.length == 0)
                    return@let formatedAmount

                val amount = it.toDouble()
                formatedAmount = formatAmount(amount)
            }
            formatedAmount
        } catch (e: Exception) {
            amounts.toString()
        }
    }

    fun removeCommas(string: String): String {
        return try {
            if (string.isNotEmpty())
                // "1,23,456" becomes "123456".
                string.replace(",", "")
            else ""
        } catch (e: Exception) {
            return string
        }
    }

    fun getAndroidId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A missing or empty ANDROID_ID becomes "", never null.
        return if (androidId == null || androidId.length == 0) "" else androidId
    }

    fun disableTextSelection(text: EditText) {
        try {
            // Besides installing SelectionCallback as the selection action mode callback,
            // long-press and text selection are turned off. Failures are reported, not thrown.
            text.customSelectionActionModeCallback = SelectionCallback()
            text.isLongClickable = false
            text.setTextIsSelectable(false)
        } catch (e: Exception) {
            TvamCustomerApplication.reportError(e)
        }
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive. With manufacturer "maker" and model "Phone 5", the result
        // is "Maker Phone 5". A model that already starts with "maker" is title-cased alone, so
        // the name is not doubled.
        return if (model.startsWith(manufacturer)) {
            toTitleCase(model)
        } else {
            toTitleCase(manufacturer) + " " + model
        }
    }

    fun showReLoginDialog(context: Context?) {
        if (context == null) return

        try {
            // context must be an Activity. Any other context fails this cast, the exception is
            // swallowed, and no dialog appears.
            val activity = context as Activity
            // build alert dialog
            val dialogBuilder = AlertDialog.Builder(context)

            // set message of alert dialog
            dialogBuilder.setTitle(context.getString(R.string.app_name))
                .setMessage(context.resources.getString(R.string.please_log_in_again_to_continue))

            // OK runs ReLoginListener, which clears the session and restarts the app. The dialog
            // cannot be cancelled with back or an outside touch, so OK is the only way out.
            dialogBuilder.setPositiveButton(context.getString(R.string.ok), ReLoginListener(this, context, activity))
            // create dialog box
            val alert = dialogBuilder.create()

            // show alert dialog
            alert.setCancelable(false)
            alert.setCanceledOnTouchOutside(false)
            alert.show()

        } catch (ignored: Exception) {
        }
    }

    fun <K, V> getOrDefaultValue(map: Map<K, V>, key: K, default: V): V {
        val element = map.get(key)
        // Absent keys and keys mapped to null both give default. For a map with a=null,
        // containsKey passes the first check, but the final elvis still returns default.
        if (element == null && !map.containsKey(key)) return default
        return element ?: default
    }

    fun logBundle(extras: Bundle, tag: String?) {
        extras.toString()
    }

    @SuppressLint("HardwareIds")
    fun getSimInfoList(context: Context): ArrayList<GetSimInfoDetails>? {
        val simInfoList: ArrayList<GetSimInfoDetails> = ArrayList<GetSimInfoDetails>()
        var arrayList = ArrayList<GetSimInfoDetails>()
        val subscriptionManager = context?.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

        var perm = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        val perms = ArrayList<String>()
        // Without READ_PHONE_STATE the method returns the empty list at once. The permission is
        // not requested here.
        if (perm != PackageManager.PERMISSION_GRANTED)
            perms.add(Manifest.permission.READ_PHONE_STATE)

        if (perms.size > 0) {
            perms.toTypedArray()
            return arrayList
        }
        val activeSubscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
        if (activeSubscriptionInfoList.isNullOrEmpty()) {
            return arrayList
        }
        for (index in activeSubscriptionInfoList.indices) {
            val subscriptionInfo = activeSubscriptionInfoList[index]
            val simSerialNumber = subscriptionInfo.iccId
            val slotIndex = subscriptionInfo.simSlotIndex
            val number = subscriptionInfo.number
            val subscriptionId = subscriptionInfo.subscriptionId
            val carrierName = subscriptionInfo.carrierName

            // appTransactionId is "slot|subscriptionId|" followed by the Android id, for example
            // "0|3|" plus that id.
            var appTransactionId = "$slotIndex|$subscriptionId|"
            appTransactionId += getAndroidId(context)

            var fcmNotificationToken = "000000000000000"
            fcmNotificationToken += getAndroidId(context)
            fcmNotificationToken += subscriptionId.toString()
            fcmNotificationToken += slotIndex.toString()

            // keep only the last 20 characters
            try {
                // Strings longer than 19 characters keep their last 20. The 15 zeros plus a
                // 16-character Android id plus "1" and "0" make 33 characters, and the 20 kept are
                // two zeros, the id and "10". With an empty Android id the string stays shorter
                // and is kept whole.
                if (fcmNotificationToken.length > 19) {
                    fcmNotificationToken = fcmNotificationToken.substring(fcmNotificationToken.length - 20)
                }
            } catch (e: Exception) {
            }

            val getSimInfoDetails = GetSimInfoDetails(
                fcmNotificationToken, appTransactionId, number, slotIndex
            )

            simInfoList.add(getSimInfoDetails)
        }

        // Returns the filled list only when it holds one entry for each active subscription;
        // otherwise the empty list.
        if (simInfoList.size > 0 && simInfoList.size == activeSubscriptionInfoList.size) {
            return simInfoList
        }

        return arrayList
    }

    fun getWidevineId(): String? {
        var widevineId: String? = null
        var wvDrm: MediaDrm? = null
        try {
            val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            // Opens MediaDrm for the DRM scheme with this UUID and reads its per-device unique id
            // bytes. Base64.DEFAULT wraps lines, so the text ends with a newline. Any failure
            // gives "".
            wvDrm = MediaDrm(WIDEVINE_UUID)
            val wvId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            widevineId = Base64.encodeToString(wvId, Base64.DEFAULT)
        } catch (e: java.lang.Exception) {
            widevineId = ""
        } finally {
            // The MediaDrm is freed on every path: close() from API 28 up, release() below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) wvDrm?.close() else wvDrm?.release()
        }

        return widevineId
    }

    fun getLocalIpAddress(): String? {
        try {
            val enumer = NetworkInterface.getNetworkInterfaces()
            while (enumer.hasMoreElements()) {
                val nwinf = enumer.nextElement()
                val enumIpAddr = nwinf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    // Returns the first non-loopback IPv4 address in the system's interface order.
                    // When Wi-Fi and cellular are both up, which one comes first is not fixed.
                    // Null when none is found or enumeration fails.
                    if (!inetAddress.isLoopbackAddress && (inetAddress is Inet4Address)) {
                        val ipAddress: String = inetAddress.getHostAddress()
                        if (!TextUtils.isEmpty(ipAddress))
                            return ipAddress
                    }
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    // The names below are the other names callers use for the helpers above.

    fun getPrefs(context: Context?): SharedPreferences? = getPreferences(context)
    /**
     * Unlike getPrefString, this takes a nullable context and returns null, not a throw, when no
     * preferences are available. A missing key still reads as "".
     */
    fun getPreference(context: Context?, key: String?): String? = getPreferences(context)?.getString(key, "")
    fun getPreferenceValue(context: Context?, key: String?): String? = getPreference(context, key)
    fun getStringFromPrefs(context: Context?, key: String?): String? = getPreference(context, key)
    fun getStoredValue(context: Context?, key: String?): String? = getPreference(context, key)
    fun getValue(context: Context?, key: String?): String? = getPreference(context, key)
    fun getPreferredLanguage(context: Context?, key: String?): String? = getPreference(context, key)
    fun savePreference(context: Context?, key: String?, value: String?) = putPrefString(context, key, value)
    fun setPrefString(context: Context?, key: String?, value: String?) = putPrefString(context, key, value)
    fun writeStringToNativeSharedPref(context: Context?, key: String?, value: String?) = putPrefString(context, key, value)

    /** Reads the signed-in mobile number from the preferences cached by an earlier lookup. */
    fun getMobileNumber(): String? = SessionStore.preferences?.getString("MOBILE_NO", "")

    /**
     * Uses ANDROID_ID. The no-argument getDeviceId further down uses the MediaDrm id instead.
     */
    fun getDeviceId(context: Context): String = getAndroidId(context)
    fun getSimInfoDetails(context: Context) = getSimInfoList(context)
    fun getSimDetails(context: Context) = getSimInfoList(context)

    /** Each call gives a new unique id for a request, transaction or reference field. */
    fun generateTransactionId(): String = generateShortId()
    /**
     * Each of these returns a new random base-36 id from generateShortId, so two calls never share
     * a value unless both draw the same random UUID.
     */
    fun generateRequestId(): String = generateShortId()
    fun generateRrNumber(): String = generateShortId()
    fun getClientId(): String = generateShortId()

    fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)
    fun isInternetAvailable(context: Context?): Boolean = isNetworkConnected(context)

    fun showMessage(context: Context, message: String?) = showToast(context, message)
    fun showMessage(context: Context?, view: View?, message: String?) = showSnackbar(context, view, message)
    fun showSnackBar(context: Context?, view: View?, message: String?) = showSnackbar(context, view, message)
    fun showSnackbarWithContext(context: Context?, view: View?, message: String?) = showSnackbar(context, view, message)
    fun showInlineError(context: Context?, view: View?, message: String?) = showSnackbar(context, view, message)
    fun showActivityError(context: Context?, view: View?, message: String?) = showSnackbar(context, view, message)
    fun showAnchoredSnackbar(context: Context?, view: View?, message: String?, @IdRes anchorId: Int) =
        showSnackbarWithAnchor(context, view, message, anchorId)

    /** A rejected session: the user is asked to sign in again. */
    fun handleUnauthorized(context: Context?) = showReLoginDialog(context)
    fun handleTokenExpiry(context: Context?) = showReLoginDialog(context)
    fun handleStatus(context: Context?) = showReLoginDialog(context)
    fun logout(context: Context?) = showReLoginDialog(context)

    fun logError(message: String?) {
        // Logs at error level under the tag "AppUtils". A null message is logged as an empty line.
        Log.e("AppUtils", message ?: "")
    }
    /**
     * The context is accepted and ignored.
     */
    fun logErrors(message: String?, context: Context?) = logError(message)
    fun logCatMsg(message: String?) = logError(message)
    fun log(message: String?) = logError(message)
    fun error(message: String?) = logError(message)

    fun getSharedPrefs(context: Context?): SharedPreferences? = getPreferences(context)
    fun getString(context: Context?, key: String?): String? = getPreference(context, key)
    fun getCCRid(): String = generateShortId()
    fun getUserId(): String = generateShortId()
    fun getUdid(): String = generateShortId()
    /**
     * A getter, so every read of customerId produces a new random id rather than a stored one.
     */
    val customerId: String get() = generateShortId()
    fun getIpAddress(): String? = getLocalIpAddress()
    fun getDeviceModel(): String = getDeviceName()
    /**
     * The MediaDrm device id, or "" when it cannot be read.
     */
    fun getDeviceId(): String = getWidevineId() ?: ""
    fun saveBundle(extras: Bundle, tag: String?) = logBundle(extras, tag)
    fun showError(context: Context?, view: View?, message: String?) = showSnackbar(context, view, message)
    fun showTooltip(context: Context?, view: View?, message: String?) = showSnackbar(context, view, message)
    /**
     * Despite the name, this returns a fresh random UUID string, the same as generateUuid, not a
     * time.
     */
    fun getTimestamp(): String = generateUuid()
    fun putPreference(context: Context?, key: String?, value: String?) = putPrefString(context, key, value)
    fun launchActivity(context: Context?, clazz: Class<*>) = openActivity(context, clazz)
    fun showConfirmationMessage(activity: AppCompatActivity?, data: CardDetailsResponseCardData) =
        showCardConfirmationDialog(activity, data)

    /** An amount field takes digits (grouping commas pass) with at most two decimals. */
    fun setInputFilter(editText: EditText) {
        editText.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
            // Returning null keeps the edit and "" rejects it. With "12.3" in the field, typing
            // "45" makes "12.345" and is refused, while "1,234.5" passes once its commas are
            // removed. Assigning the array replaces any filters the field had, such as a length
            // limit.
            if (result.toString().replace(",", "").matches(Regex("\\d*(\\.\\d{0,2})?"))) null else ""
        })
    }

    /** Groups the amount as it is typed (see UpiTextWatcher). */
    fun configureAmountInput(editText: EditText) {
        // Each call adds one more watcher, so calling it twice on one field regroups twice per
        // edit.
        editText.addTextChangedListener(UpiTextWatcher(editText, this))
    }

    /** A date picker up to today starting at calendar's date; the chosen date goes to target as dd/MM/yyyy. */
    fun selectDate(calendar: java.util.Calendar, context: Context?, target: android.widget.TextView?, mode: Int) {
        val picker = android.app.DatePickerDialog(context!!, { _, year, month, day ->
            calendar.set(year, month, day)
            target?.text = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH).format(calendar.time)
        }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH))
        // Dates after today cannot be picked.
        picker.datePicker.maxDate = System.currentTimeMillis()
        picker.show()
    }

    /** date rewritten from the pattern from to the pattern to, or null when it does not parse. */
    fun convertDateStringToDateStringV1(date: String?, from: String, to: String): String? = try {
        // SimpleDateFormat is lenient by default, so out-of-range fields such as day 32 roll into
        // the next month instead of failing. A null date or a mismatch with from gives null.
        java.text.SimpleDateFormat(to, java.util.Locale.ENGLISH)
            .format(java.text.SimpleDateFormat(from, java.util.Locale.ENGLISH).parse(date!!)!!)
    } catch (e: Exception) {
        null
    }
}

/**
 * Keeps an amount field grouped in the Indian style ("1,23,456") as the user types; the caret
 * goes to the end after each regrouping.
 */
class UpiTextWatcher(private val editText: EditText, private val appUtils: AppUtils) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        // A decimal part is left as typed; only whole rupees are regrouped.
        if (text.contains(".")) return
        // formatIndianAmount returns unparseable text unchanged, and the equality check then stops
        // here, so invalid input is never rewritten.
        val grouped = appUtils.formatIndianAmount(text) ?: return
        if (grouped == text) return
        // Detaching first stops setText from calling afterTextChanged again and looping. The
        // watcher is reattached right after.
        editText.removeTextChangedListener(this)
        editText.setText(grouped)
        // The caret always goes to the end, even if the user was editing in the middle of the
        // number.
        editText.setSelection(grouped.length)
        editText.addTextChangedListener(this)
    }
}

/**
 * OK on the "log in again" dialog: the session is dropped (the in-memory tokens and the LOGGED_IN
 * flag) and the app starts again from its launcher screen, on a fresh task.
 */
class ReLoginListener(
    private val appUtils: AppUtils,
    private val context: Context,
    private val activity: Activity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Clears the in-memory session values. LOGGED_IN is written as "0" through apply(), so the
        // write finishes in the background.
        SessionStore.sessionKey = null
        SessionStore.sessionValue = null
        SessionStore.deviceId = null
        appUtils.putPrefString(context, "LOGGED_IN", "0")
        // When the package has no launcher intent, nothing is started and the current activity is
        // only finished.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launch != null) {
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so the launcher screen opens
            // alone.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(launch)
        }
        activity.finish()
    }
}
