/*
 * Runs a batch of background sync jobs in parallel each time WorkManager runs this worker. doWork
 * opens a coroutine scope and launches each private fetch method as its own child coroutine. Each
 * method moves its job onto Dispatchers.IO and logs any Exception instead of rethrowing it, so a
 * failing job does not cancel the others. The account fetch runs only when READ_PHONE_STATE is
 * granted. The two card-preparation jobs run only when the input flag "prepareCardRequired" is
 * missing or true.
 */
package com.wellevo.tvamapp.intentServices

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.GeneralMasterDataCoroutine
import app.sync.NotificationCountCoroutine
import app.sync.prepareNudgeCardCoroutine
import app.sync.PrepareSortCardCoroutine
import app.sync.SmsConsentDetailsCoroutine
import app.sync.UpiInfoFetchJob
import app.sync.UpiMasterDataCoroutine
import app.util.AppUtils
import app.ui3.toLocaleTag
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetSimInfoDetails
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonTvamWorkManager(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    var simInfoDetails: ArrayList<GetSimInfoDetails>? = ArrayList()
    var customerAccounts: ArrayList<CustomerAccounts>? = ArrayList()

    private suspend fun fetchCustomerAccounts() {
        try {
            withContext(Dispatchers.IO) {
                // withContext suspends until the job finishes, so the child coroutine launched in
                // doWork stays active for the whole job.
                UpiInfoFetchJob(this@CommonTvamWorkManager).execute()
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    private suspend fun fetchSimInfo() {
        try {
            withContext(Dispatchers.IO) {
                GeneralMasterDataCoroutine(this@CommonTvamWorkManager).run()
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    private suspend fun fetchDeviceDetails() {
        try {
            withContext(Dispatchers.IO) {
                NotificationCountCoroutine(this@CommonTvamWorkManager).run()
            }
        } catch (ex: java.lang.Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    private suspend fun fetchBankList() {
        try {
            val appUtils = AppUtils()
            withContext(Dispatchers.IO) {
                SmsConsentDetailsCoroutine(this@CommonTvamWorkManager, appUtils).run()
            }
        } catch (ex: java.lang.Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    private suspend fun fetchCustomerProfile() {
        try {
            withContext(Dispatchers.IO) {
                UpiMasterDataCoroutine(this@CommonTvamWorkManager).run()
            }
        } catch (ex: java.lang.Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    private suspend fun setLanguage() {
        try {
            val appUtils = AppUtils()
            // A missing "Language" preference becomes an empty string, so toLocaleTag never gets
            // null.
            val language = (appUtils.getPrefString(context, "Language") ?: "").toLocaleTag()
            withContext(Dispatchers.IO) {
                // Gets the same AppUtils instance that was used to read the preference.
                PrepareSortCardCoroutine(this@CommonTvamWorkManager, appUtils, language).run()
            }
        } catch (ex: java.lang.Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    private suspend fun updateLanguage() {
        try {
            val appUtils = AppUtils()
            val language = (appUtils.getPrefString(context, "Language") ?: "").toLocaleTag()
            withContext(Dispatchers.IO) {
                // prepareNudgeCardCoroutine is an extension called on this worker, not a job
                // object with a run method like the others.
                this@CommonTvamWorkManager.prepareNudgeCardCoroutine(appUtils, language)
            }
        } catch (ex: java.lang.Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    override suspend fun doWork(): Result {
        // coroutineScope suspends until every launched child completes, so the result below is
        // returned only after all jobs end.
        coroutineScope {
            try {
                // The if has no braces, so the permission check guards only the launch of
                // fetchCustomerAccounts. The launches after it always run.
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                )
                    launch {
                        fetchCustomerAccounts()
                    }

                launch {
                    fetchCustomerProfile()
                }

                launch {
                    fetchSimInfo()
                }

                try {
                    // Defaults to true, so cards are prepared when the caller passes no input
                    // data.
                    val data = inputData.getBoolean("prepareCardRequired", true)
                    if (data) {
                        launch {
                            setLanguage()
                        }

                        launch {
                            updateLanguage()
                        }

                    }
                } catch (ex: Exception) {
                }

                launch {
                    fetchBankList()
                }

                launch {
                    fetchDeviceDetails()
                }
            } catch (ex: Exception) {
                Unit
            }
        }
        // Returns success even when every job has logged a failure, so WorkManager never schedules
        // a retry.
        return Result.success()
    }
}
