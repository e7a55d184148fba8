package app.util

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.NetworkType
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.npci.upi.security.services.CLServices

/**
 * View helpers (static) and the request hashing the API calls sign their payloads with
 * (instance: ViewUtils(null).hash(data, key) and its other names).
 */
open class ViewUtils @JvmOverloads constructor(private val context: Context? = null) {

    /**
     * Lowercase hex of HMAC-SHA256(data) under key, or of SHA-256(data) when the key is empty
     * (HMAC takes no empty key).
     */
    fun hash(data: String, key: String?): String {
        val bytes = data.toByteArray(Charsets.UTF_8)
        val digest = if (key.isNullOrEmpty()) {
            MessageDigest.getInstance("SHA-256").digest(bytes)
        } else {
            Mac.getInstance("HmacSHA256").run {
                init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
                doFinal(bytes)
            }
        }
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun generateHash(data: String, key: String?): String = hash(data, key)
    fun computeHash(data: String, key: String?): String = hash(data, key)
    fun encrypt(data: String, key: String?): String = hash(data, key)
    fun generateToken(data: String, key: String?): String = hash(data, key)
    fun generateSignature(data: String, key: String?): String = hash(data, key)

    /** The OTP as the verify call sends it: the typed digits, hashed under the given key. */
    fun formatOtp(otp: String, key: String?): String = hash(otp.trim(), key)

    companion object {

        /** The NPCI common library's service once bound (CLServiceConnector sets it, NPCILib reads it). */
        @JvmField
        var clService: CLServices? = null

        @JvmStatic
        fun show(view: View?) {
            view?.visibility = View.VISIBLE
        }

        @JvmStatic
        fun hide(view: View?) {
            view?.visibility = View.GONE
        }

        @JvmStatic
        fun visible(view: View?) = show(view)

        @JvmStatic
        fun makeVisible(view: View?) = show(view)

        @JvmStatic
        fun gone(view: View?) = hide(view)

        /** Sets prefix + text, leaving out whichever of the two is null. */
        @JvmStatic
        fun setText(view: TextView?, prefix: String?, text: String?) {
            view?.text = (prefix ?: "") + (text ?: "")
        }

        /** Runs action on the view's thread after delayMs, unless the view is detached first. */
        @JvmStatic
        fun runDelayed(view: View, delayMs: Long, onComplete: () -> Unit) {
            view.postDelayed({ onComplete() }, delayMs)
        }

        @JvmStatic
        fun runAfterDelay(view: View, delayMs: Long, action: () -> Unit) = runDelayed(view, delayMs, action)

        /** Runs onStart now and onTimeout once timeoutMs have passed. */
        @JvmStatic
        fun runWithTimeout(view: View, timeoutMs: Long, onStart: (() -> Unit)?, onTimeout: () -> Unit) {
            onStart?.invoke()
            runDelayed(view, timeoutMs, onTimeout)
        }

        /** Empties a WebView that is about to be reused: no page, no back history. */
        @JvmStatic
        fun reset(webView: WebView?) {
            webView ?: return
            webView.stopLoading()
            webView.loadUrl("about:blank")
            webView.clearHistory()
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int = AppUtils.getScreenWidth(context)

        /** The first run of 4 to 8 digits in an SMS body, or "" when it holds none. */
        @JvmStatic
        fun extractOtp(owner: Any?, message: String): String =
            Regex("\\d{4,8}").find(message)?.value ?: ""

        /** Work that needs the network waits until a connection is up. */
        @JvmStatic
        fun buildConstraints(owner: Any?): Constraints = networkConstraints
    }
}

val networkConstraints: Constraints
    get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

fun Fragment.getWorkConstraints(): Constraints = networkConstraints

fun show(view: View?) = ViewUtils.show(view)

fun hide(view: View?) = ViewUtils.hide(view)

/** Hides the view (GONE), as ViewUtils.gone does. */
fun View.gone() = ViewUtils.gone(this)

/**
 * Runs block on the main thread after delayMs, within the lifecycle of the view's owner: nothing
 * runs once that lifecycle is destroyed, or when the view has no owner.
 */
fun View.delayOnLifecycle(delayMs: Long, block: () -> Unit) {
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
        delay(delayMs)
        block()
    }
}
