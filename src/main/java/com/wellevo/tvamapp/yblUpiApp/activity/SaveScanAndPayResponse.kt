/*
 * Suspending helper that saves one scan-and-pay response request through the database DAO's
 * insertScanAndPay.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest

suspend fun saveScanAndPayResponse(db: AppDatabase, scanAndPayResponseRequest: ScanAndPayResponseRequest) {
    db.getDao().insertScanAndPay(scanAndPayResponseRequest)
}
