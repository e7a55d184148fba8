/*
 * Groups stateless helpers for hex hashing, app-wide flow sharing, null and thread checks, dp
 * conversion, finding the Application behind a Context, copying an Account, toasts and lazy
 * values. The only state is the preferences field, which nothing here reads or writes; only MD5
 * calls another helper, toHexString.
 */
package app.util2

import android.accounts.Account
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.BarcodeScannerBinding
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import com.google.android.gms.common.internal.Preconditions
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.shareIn

object AppUtils {

    @JvmField
    var preferences: BarcodeScannerBinding? = null

    fun toHexString(array: ByteArray): String {
        val sb = StringBuilder()
        val size = array.size
        for (i in 0 until size) {
            // Masking with 0xFF maps a signed byte into 0..255 (-1 becomes 255); with the 0x100
            // below, 10 becomes 266, hex "10a", cut to "0a".
            val cc = array[i].toInt() and 0xFF
            // adding 0x100 keeps the leading zero of each two-digit byte
            sb.append(Integer.toString(cc + 0x100, 16).substring(1))
        }
        return sb.toString()
    }

    /**
     * Hashes the UTF-8 bytes of the input into 32 lowercase hex characters; if either exception is
     * caught the stack trace is printed and an empty string is returned.
     */
    fun MD5(md5: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            val array = md.digest(md5.toByteArray(charset("UTF-8")))
            return toHexString(array)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Sharing starts on the first subscriber and, in GlobalScope, never stops; with no replay,
     * later subscribers miss earlier values.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun <T> asSharedFlow(flow: Flow<T>, buffered: Boolean = true): SharedFlow<T> =
        (if (buffered) flow.buffer() else flow).shareIn(GlobalScope, SharingStarted.Lazily)

    fun checkSet(value: Any?, clazz: Class<*>) {
        if (value == null)
            throw IllegalStateException(clazz.canonicalName + " must be set")
    }

    /**
     * Truncates toward zero: 3 dp at density 2.75 is 8.25, giving 8.
     */
    fun dpToPx(view: View, dp: Int): Int = (dp * view.resources.displayMetrics.density).toInt()

    fun findApplication(context: Context): Application {
        if (context is Application) {
            return context
        }
        var tempContext = context
        // Unwraps one baseContext per step; if the chain ends at a non-wrapper with no Application
        // found, the throw below follows.
        while (tempContext is ContextWrapper) {
            tempContext = tempContext.baseContext
            if (tempContext is Application) {
                return tempContext
            }
        }
        throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    fun copyAccount(account: Account): Account {
        return Account(
            Preconditions.checkNotEmpty(account.name),
            Preconditions.checkNotEmpty(account.type)
        )
    }

    fun showToast(activity: AppCompatActivity, msg: String) {
        val toast = Toast.makeText(
            activity,
            msg,
            Toast.LENGTH_LONG
        )
        toast.show()
    }

    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    inline fun assertMainThread() {
        check(Looper.getMainLooper() == Looper.myLooper()) { "Must be called from the main thread." }
    }
}
