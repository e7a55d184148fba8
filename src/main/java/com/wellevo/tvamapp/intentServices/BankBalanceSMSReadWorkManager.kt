package com.wellevo.tvamapp.intentServices

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.api.ApiResponse
import app.callback2.ApiService
import app.sync.UploadSmsCoroutine
import app.util.AppUtils
import com.wellevo.tvamapp.mvvm.models.response.SMSCardResponse
import kotlin.jvm.internal.Ref
import network.ApiClientBuilder

/**
 * Uploads the bank-balance SMS that app.sync.UploadSmsCoroutine builds; the outcome is posted
 * to [uploadResult]: SUCCESS once the backend took it, ERROR with the failure's message.
 */
class BankBalanceSMSReadWorkManager(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {
    val collector = AppUtils()
    val context = appContext
    val repository: ApiService = ApiClientBuilder(appContext).retrofit.create(ApiService::class.java)
    val uploadResult = Ref.ObjectRef<MutableLiveData<ApiResponse<SMSCardResponse>>>().apply { element = MutableLiveData() }

    override fun doWork(): Result {
        UploadSmsCoroutine(this, uploadResult)()
        return Result.success()
    }
}
