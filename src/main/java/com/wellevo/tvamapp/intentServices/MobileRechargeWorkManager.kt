/*
 * Runs GetOperatorCoroutine and CircleFetchCoroutine as two concurrent child coroutines on the IO
 * dispatcher. Each gets the worker as its argument and is then invoked.
 */
package com.wellevo.tvamapp.intentServices

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.CircleFetchCoroutine
import app.sync.GetOperatorCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

class MobileRechargeWorkManager(val context: Context, params: WorkerParameters) : CoroutineWorker(
    context,
    params
) {
    override suspend fun doWork(): Result = coroutineScope {
        launch {
            withContext(Dispatchers.IO) {
                GetOperatorCoroutine(this@MobileRechargeWorkManager)()
            }
        }

        launch {
            withContext(Dispatchers.IO) {
                CircleFetchCoroutine(this@MobileRechargeWorkManager)()
            }
        }

        // Reached only after both children finish. An exception in either child cancels the other
        // and is thrown out of doWork instead of reaching this line.
        Result.success()
    }
}
