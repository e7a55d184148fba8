/*
 * Downloads a notification image on the IO dispatcher and, if it decodes, sets it as the builder's
 * large icon.
 */
package app.sync

import androidx.core.app.NotificationCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class NotificationImageCoroutine(private val imageUrl: String, private val builder: NotificationCompat.Builder) {
    suspend fun run():NotificationCompat.Builder? {
        val url = URL(imageUrl)
        val resultDeferred  = withContext(Dispatchers.IO) {
            ImageDownloadCoroutine(url).run()
        }
        val result = resultDeferred
        if (result != null) {
        // setLargeIcon returns the same builder, so the caller gets the updated builder back.
        return builder.setLargeIcon(result)
        }
        // A failed download gives null rather than the unchanged builder, so callers must handle
        // both results.
        return null
    }
}
