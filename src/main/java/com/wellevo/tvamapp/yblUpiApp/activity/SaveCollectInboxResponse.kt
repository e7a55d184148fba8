/*
 * Suspending helper that saves one collect inbox response request through the database DAO, so
 * callers must run it from a coroutine.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest

suspend fun saveCollectInboxResponse(db : AppDatabase, collectInboxResponseRequest: CollectInboxResponseRequest) {
    db.getDao().insertCollectInbox(collectInboxResponseRequest)
}
