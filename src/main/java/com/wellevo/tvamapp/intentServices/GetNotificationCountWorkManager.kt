/*
 * Fetches the notification count in the background by running GetNotificationCountCoroutine, with
 * the worker as its argument, on the IO dispatcher. Any Exception from that call goes to
 * TvamCustomerApplication.handleException instead of failing the work.
 */
package com.wellevo.tvamapp.intentServices

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import app.sync.GetNotificationCountCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

class GetNotificationCountWorkManager(appContext: Context, params: WorkerParameters) : CoroutineWorker(
    appContext,
    params
) {

    val context: Context = appContext

    override suspend fun doWork(): Result = coroutineScope {
        launch {
            fetchNotificationCount( this@GetNotificationCountWorkManager)
        }
        // coroutineScope resumes only after the launched fetch finishes, so success is reported
        // after the fetch, and also after a handled exception.
        Result.success()
    }

    companion object {
        private suspend fun fetchNotificationCount(mContext : GetNotificationCountWorkManager) {
            try {
                withContext(Dispatchers.IO) {
                    GetNotificationCountCoroutine(mContext)
                }
            } catch (e: Exception) {
                TvamCustomerApplication.handleException(e)
            }
        }
    }
}
