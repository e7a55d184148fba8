/*
 * Schedules a file download and routes its progress back to the activity. The file's name, URL and
 * type, plus the isSuccess flag, go into a one-time FileDownloadWorker request. The request runs
 * only on a connected network. Its WorkInfo LiveData is then handed to DownloadStateObserver along
 * with the three callbacks.
 */
package app.gift.download

import androidx.appcompat.app.AppCompatActivity
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.wellevo.tvamapp.gift.ui.activities.FileDownloadWorker
import java.io.File

object FileDownloadScheduler {
    @JvmStatic
    fun scheduleFileDownload(
        isSuccess: Boolean,
        fileDownload: FileDownload,
        activity: AppCompatActivity,
        workManager: WorkManager,
        onSuccess: (File) -> Unit,
        onFailed: (String) -> Unit,
        onRunning: () -> Unit
    ) {

        // These string keys must match the ones FileDownloadWorker reads. The isSuccess flag is
        // passed through unchanged.
        val inputData = Data.Builder().apply {
            putString(
                "key_file_name",
                fileDownload.name
            )
            putString(
                "key_file_url",
                fileDownload.url
            )
            putString(
                "key_file_type",
                fileDownload.type
            )
            putBoolean("isSuccess", isSuccess)
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
            .setConstraints(constraints).setInputData(inputData.build()).build()

        // The name embeds the current millisecond time, so each call normally gets a fresh name.
        // KEEP then only matters for two calls made in the same millisecond.
        workManager.enqueueUniqueWork(
            "oneFileDownloadWork_${System.currentTimeMillis()}",
            ExistingWorkPolicy.KEEP,
            request
        )

        // Observation is bound to the activity's lifecycle, so callbacks stop once it is
        // destroyed.
        workManager.getWorkInfoByIdLiveData(request.id)
            .observe(activity, DownloadStateObserver(activity, onFailed, onRunning, onSuccess))
    }
}
