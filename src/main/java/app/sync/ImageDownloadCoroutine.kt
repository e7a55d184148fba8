/*
 * Downloads an image from a URL and decodes it into a Bitmap. It returns null when opening or
 * reading the stream throws an IOException or the bytes do not decode.
 */
package app.sync

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.URL

class ImageDownloadCoroutine(private val url: URL) {
    fun run():Bitmap? {
        var result: Bitmap? = null
        try {
            // This opens a blocking network stream, which is why NotificationImageCoroutine calls
            // run on Dispatchers.IO.
            val inputStream: InputStream =  FirebasePerfUrlConnection.openStream(url)
            // use closes the stream even if decoding throws.
            result  = inputStream.use { BitmapFactory.decodeStream(it) }

        } catch (ex: IOException) {
        }
        return  result
    }
}
