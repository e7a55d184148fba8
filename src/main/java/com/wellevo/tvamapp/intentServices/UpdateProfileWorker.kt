/*
 * Background worker that sends the customer details from its input data to the server, unless the
 * "NOTIFICATION_UPDATE" preference equals "1". If a notification token is already stored, it calls
 * the profile-update coroutine on the IO dispatcher. Otherwise it fetches a Firebase Messaging
 * token, stores it and sends it through NotificationTokenCoroutine. Errors on either path are
 * caught, and doWork returns success.
 */
package com.wellevo.tvamapp.intentServices

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.NotificationTokenCoroutine
import app.sync.updateCustomerProfileCoroutine
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Updates Profile
 *
 */
class UpdateProfileWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {

    val prefs: AppUtils = AppUtils()
    val context: Context = ctx

    override suspend fun doWork(): Result {
        val custId = inputData.getString("custId")
        val mobileNo = inputData.getString("mobileNo")
        val custName = inputData.getString("custName")

        // The comparison ignores case, and a stored "1" skips all work.
        if (!("1".equals(
                prefs.getPrefString(
                    context,
                    "NOTIFICATION_UPDATE"
                ), true
            ))
        ) {
            var token =
                prefs.getPrefString(context, "NOTIFICATION_TOKEN")
            if (!token.isNullOrEmpty()) {
                // coroutineScope waits for the launched job, so doWork does not return before the
                // update ends.
                coroutineScope { launch { updateProfile(custId, custName, mobileNo) } }
            } else {
                coroutineScope { launch { registerToken(custId, custName, mobileNo) } }
            }
        }
        return Result.success()
    }


    /**
     * The third argument is the mobileNo input value, passed on in the dateOfBirth position.
     */
    private suspend fun registerToken(
        custRefId: String?,
        customerFullName: String?,
        dateOfBirth: String?
    ) {
        try {
            // If the Firebase task fails, await throws, nothing is stored, and a later run tries
            // registration again.
            val token = FirebaseMessaging.getInstance().token.await()
            if (!token.isNullOrEmpty()) {
                // The token is saved before sending, so later runs take the update path even if
                // this send fails.
                prefs.putPrefString(context, "NOTIFICATION_TOKEN", token)
                coroutineScope {
                    NotificationTokenCoroutine(
                        this@UpdateProfileWorker,
                        custRefId ?: "",
                        customerFullName ?: "",
                        dateOfBirth ?: ""
                    ).run(this)
                }
            }
        } catch (e: Exception) {
            // failures while fetching or sending the token are ignored
        }
    }

    /* Update Profile */
    private suspend fun updateProfile(
        custRefId: String?,
        customerFullName: String?,
        dateOfBirth: String?
    ) {
        try {
            withContext(Dispatchers.IO) {
                updateCustomerProfileCoroutine(
                    custRefId ?: "",
                    customerFullName ?: "",
                    dateOfBirth ?: ""
                )
            }
        } catch (e: Exception) {
            // Only this path reports its errors; registerToken drops them silently.
            TvamCustomerApplication.reportException(e)
        }
    }


}
