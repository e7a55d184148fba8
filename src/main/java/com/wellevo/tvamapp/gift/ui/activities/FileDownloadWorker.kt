/*
 * Runs as a background WorkManager job that downloads a URL into the app's cache directory and
 * returns the local file URI as output data. The URL, name, type code and flag come from the
 * worker's input data. A download happens only when the type code is recognised. The saved file's
 * URI string is returned under key_file_uri, and otherwise the work fails.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.net.URL
import java.util.UUID

class FileDownloadWorker(
    val appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        val mUrl = inputData.getString("key_file_url") ?: ""
        val fileName = inputData.getString("key_file_name") ?: ""
        val fileExt = inputData.getString("key_file_type") ?: ""
        val getSnapFilter = inputData.getBoolean("isSuccess", false)

        Log.d(
            "TAG",
            "doWork: $mUrl | $fileName | $fileExt"
        )
        // An empty URL ends the work with failure before any network access.
        if (mUrl.isEmpty()) {
            return Result.failure()
        }
        if (fileName.isEmpty()) {
            Result.failure()
        }
        if (fileExt.isEmpty()) {
            Result.failure()
        }
        // The match is case-sensitive: "PDF" maps to application/pdf and the download goes ahead,
        // while "pdf" or any unlisted code maps to an empty string and the work fails.
        val mFileType = when (fileExt) {
            "PNG" -> "image/png"
            "AMR" -> "audio/amr"
            "PDF" -> "application/pdf"
            "MP4" -> "video/mp4"
            else -> ""
        }
        val fileUri = if (mFileType.isEmpty()) {
            null
        } else {
            // The saved extension depends only on the isSuccess flag, not on the type code, and
            // the random UUID prefix keeps two downloads with the same name from overwriting each
            // other.
            val mediaFile = if (getSnapFilter) File(
                appContext.cacheDir,
                UUID.randomUUID().toString() + fileName + ".jpg"
            ) else File(
                appContext.cacheDir,
                UUID.randomUUID().toString() + fileName + ".AMR"
            )
            URL(mUrl).openStream().use {
                mediaFile.outputStream().use { stream ->
                    it.copyTo(stream)
                }
            }
            Uri.fromFile(mediaFile)
        }

        return if (fileUri != null)
            Result.success(workDataOf("key_file_uri" to fileUri.toString()))
        else
            Result.failure()
    }

}
