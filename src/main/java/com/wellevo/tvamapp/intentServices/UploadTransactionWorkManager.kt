/*
 * Runs as a WorkManager job that reads pending payment, collect, collect-inbox, UPI payment and
 * scan-and-pay records from the app database and hands each kind to its own upload class. doWork
 * opens the database and starts one IO coroutine per record kind inside a coroutineScope. It
 * returns success once all of those coroutines have finished. Each upload helper drops null
 * entries and reports exceptions to TvamCustomerApplication.handleException instead of rethrowing
 * them, so one failed upload does not cancel its sibling coroutines.
 */
package com.wellevo.tvamapp.intentServices

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.CollectInboxUploadCoroutine
import app.sync.TransactionUploadJob
import app.sync.UploadScanPayResponseCoroutine
import app.sync.UploadTransactionLogCoroutine
import app.sync.UploadUpiTransactionCoroutine
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadTransactionWorkManager(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    val mutex = AppUtils()
    val context = appContext

    // Each kind of pending record is uploaded in its own job
   override suspend fun doWork(): Result {
               val database = AppDatabase.getInstance(context)
                 // coroutineScope suspends until all five launched children complete, so
                 // Result.success is reached only after every upload attempt has ended.
                 coroutineScope {
                     launch(Dispatchers.IO) {
                 val pay = database.getDao().getTransactionsByType("PAY")
                 // isNullOrEmpty covers both a null list and an empty one, so no upload object is
                 // created when nothing of this type is pending.
                 if (!pay.isNullOrEmpty()) {
                     uploadPayments(   pay)
                 }
             }
                     launch(Dispatchers.IO) {
                 val collect = database.getDao().getTransactionsByType("COLLECT")
                 if (!collect.isNullOrEmpty()) {
                     uploadCollect(   collect)
                 }
             }
                     launch(Dispatchers.IO) {
                 val inbox = database.getDao().getCollectInboxResponses()
                 if (!inbox.isNullOrEmpty()) {
                     uploadInbox(   inbox)
                 }
             }
                     launch(Dispatchers.IO) {
                 // Only UPI payment responses stored under the "tvamUPIPayment" key are fetched
                 // for this upload.
                 val upiPayments = database.getDao().getUpiPaymentResponses("tvamUPIPayment")
                 if (!upiPayments.isNullOrEmpty()) {
                     uploadUpiPayments(   upiPayments)
                 }
             }
                     launch(Dispatchers.IO) {
                 try {
                     // This DAO read sits inside the try, so a query failure here goes to
                     // handleException rather than propagating out of coroutineScope.
                     val scanToPay = database.getDao().getScanAndPayResponses("SCANTOPAY")
                     if (!scanToPay.isNullOrEmpty()) {
                         // Only the record at index 0 is passed on, so one pending scan-and-pay
                         // record is uploaded per run even when several are returned.
                         uploadScanAndPay(scanToPay[0])
                     }
                 } catch (e: Exception) {
                     // failures here are reported to handleException
                     TvamCustomerApplication.handleException(e)
                 }
             }
         }
         return Result.success()
     }

     /**
      * Wraps the scan-and-pay upload so that any exception thrown while building the upload object
      * is reported and not rethrown.
      */
     private suspend fun uploadScanAndPay(scanPayReq: ScanAndPayResponseRequest) {
        try {
           withContext(Dispatchers.IO) {
             UploadScanPayResponseCoroutine(
                  this@UploadTransactionWorkManager,
                 scanPayReq
             )
           }
        } catch (e: Exception) {
            TvamCustomerApplication.handleException(e)
        }
     }

     private suspend fun uploadUpiPayments(upiPayments: List<TvamUpiPaymentResponseData?>) {
        try {
           withContext(Dispatchers.IO) {
             // Nulls are removed and the rest copied into a MutableList before run is called on
             // the upload object within this coroutine.
             UploadUpiTransactionCoroutine(
                  this@UploadTransactionWorkManager,
                 upiPayments.filterNotNull().toMutableList()
             ).run()
           }

        } catch (e: Exception) {
            TvamCustomerApplication.handleException(e)
        }
     }

     /**
      * Receives the records fetched with type "PAY" and passes the non-null ones to
      * TransactionUploadJob.execute.
      */
     private suspend fun uploadPayments(collect: List<UpiTransactionResponseObject?>) {
        try {
           withContext(Dispatchers.IO) {
             TransactionUploadJob( this@UploadTransactionWorkManager, collect.filterNotNull()).execute()
           }
        } catch (e: Exception) {
            TvamCustomerApplication.handleException(e)
        }
     }

     /**
      * Receives the records fetched with type "COLLECT".
      */
     private suspend fun uploadCollect(pay: List<UpiTransactionResponseObject?>) {
         try {
            withContext(Dispatchers.IO) {
              UploadTransactionLogCoroutine  ( this@UploadTransactionWorkManager, pay.filterNotNull())
            }

         } catch (e: Exception) {
            TvamCustomerApplication.handleException(e)
        }
     }

     private suspend fun uploadInbox(collect: List<CollectInboxResponseRequest?>) {
         try {
           withContext(Dispatchers.IO) {
             // The trailing parentheses call the upload object's invoke operator immediately after
             // it is constructed.
             CollectInboxUploadCoroutine(this@UploadTransactionWorkManager, collect.filterNotNull())()
           }
         } catch (e: Exception) {
             TvamCustomerApplication.handleException( e)
         }
     }

}
