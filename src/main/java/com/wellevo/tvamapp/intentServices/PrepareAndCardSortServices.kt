/*
 * Prepares card sort data inside a JobIntentService. prepare reads the saved Language preference,
 * turns it into a locale tag and runs PrepareCardSortJob.execute on the IO dispatcher. Any
 * Exception is passed to TvamCustomerApplication.handleException rather than leaving the service.
 */
package com.wellevo.tvamapp.intentServices

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import app.sync.PrepareCardSortJob
import app.util.AppUtils
import app.ui3.toLocaleTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PrepareAndCardSortServices : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        // onHandleWork returns only when preparation ends.
        runBlocking {
            prepare(this@PrepareAndCardSortServices)
        }
    }

    companion object {
        private suspend fun prepare(context: PrepareAndCardSortServices) {
            try {
                val appUtils = AppUtils()
                // The !! throws if getPreferences returns null, and the catch below sends that
                // exception to handleException.
                val prefs = appUtils.getPreferences(context)!!
                val localeSelected = prefs.getString("Language", "")
                withContext(Dispatchers.IO){
                    // A missing Language value becomes the empty string before toLocaleTag is
                    // called.
                    PrepareCardSortJob(context,appUtils,(localeSelected ?: "").toLocaleTag()).execute()
                }
            } catch (e: Exception) {
                TvamCustomerApplication.handleException(e)
            }
        }
    }
}
