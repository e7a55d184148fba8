package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import app.handler.b_2

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; a failure yields null and the result is not kept
        val mainDispatcher: HandlerDispatcher? = runCatching {
            b_2(createHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()
    }

    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }

        // From API 28 the async handler comes from Handler.createAsync. Async handlers post
        // messages that are not held back by synchronization barriers.
        if (Build.VERSION.SDK_INT >= 28) return Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler

        // Below API 28, the hidden constructor's third argument marks the handler async, and the
        // null callback leaves handling to the handler itself.
        return try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            ).newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // No hidden async constructor: fall back to a plain handler
            Handler(looper)
        }
    }
}
