/*
 * Builds the cache-directory File a downloaded URI maps to and hands it to the callback on the
 * main thread, within the activity's lifecycle scope.
 */
package app.gift.download

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class DownloadedFileCoroutine(
    private val fileUri: String, private val activity: AppCompatActivity, private val callback: (File) -> Unit
) {
    fun start() {
        val file = File(activity.cacheDir, Uri.parse(fileUri).pathSegments.last())
        activity.lifecycleScope.launch(Dispatchers.Main) { callback(file) }
    }
}
