package com.wellevo.tvamapp.intentServices

import android.content.Context
import android.net.Uri
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.callback2.ApiService
import app.sync.SmsConsentRegisterJob
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.RegisterCustomerSmsConsentRequest
import com.wellevo.tvamapp.mvvm.models.request.UploadSMSObjectRequest
import network.ApiClientBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs once the customer allowed reading SMS on home: registers the customer's SMS consent with
 * the backend (SmsConsentRegisterJob), and when the backend holds the consent as "Y", reads the SMS
 * inbox received since the last scrub (pref LastSMSScubDateTime) and uploads each message.
 */
class RegisterSmsConsentAndUploadSmsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    val appContext: Context = context
    private val appUtils = AppUtils()
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    override fun doWork(): Result {
        val custRefId = appUtils.getPrefString(appContext, "custRefID")
        if (custRefId.isNullOrEmpty()) return Result.failure()
        SmsConsentRegisterJob(this, RegisterCustomerSmsConsentRequest(custRefId, "Y", format.format(Date()))).execute()
        return Result.success()
    }

    /** Uploads the inbox messages newer than the last scrub; the scrub time moves on to the newest one sent. */
    fun readSmsInbox() {
        Thread {
            try {
                val custRefId = appUtils.getPrefString(appContext, "custRefID")
                val since = try { format.parse(appUtils.getPrefString(appContext, "LastSMSScubDateTime") ?: "")?.time ?: 0L } catch (e: Exception) { 0L }
                val api = ApiClientBuilder(appContext).retrofit.create(ApiService::class.java)
                var newest = since
                appContext.contentResolver.query(Uri.parse("content://sms/inbox"), arrayOf("address", "body", "date"),
                    "date > ?", arrayOf(since.toString()), "date ASC")?.use { c ->
                    while (c.moveToNext()) {
                        val date = c.getLong(2)
                        val request = UploadSMSObjectRequest(custRefId, c.getString(0) ?: "", c.getString(1) ?: "", format.format(Date(date)),
                            "", "", "", "", "", "", "", "", "", "", "", "", format.format(Date()))
                        val response = api.uploadSmsV2(request).execute()
                        if (response.code() != 200 || response.body()?.success != true) break
                        newest = date
                    }
                }
                if (newest > since) appUtils.putPrefString(appContext, "LastSMSScubDateTime", format.format(Date(newest)))
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }.start()
    }
}
