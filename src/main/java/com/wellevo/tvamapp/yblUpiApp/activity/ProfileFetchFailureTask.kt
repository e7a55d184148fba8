package com.wellevo.tvamapp.yblUpiApp.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A failed profile fetch of UPI registration, run again with the same bank results
 * (fetchProfileRetry: up to three attempts, then the failure dialog).
 */
class ProfileFetchFailureTask(
    private val activity: UpiRegistrationTransparentActivity,
    private val status: String, private val statusDesc: String, private val accHolderName: String,
    private val accList: String, private val yblRefId: String, private val regRefId: String,
    private val yblRefNo: String, private val merchantTxnId: String, private val add1: String,
    private val add2: String, private val add3: String, private val add4: String, private val add5: String,
    private val add6: String, private val add7: String, private val add8: String, private val add9: String,
    private val add10: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.fetchProfileRetry(status, statusDesc, accHolderName, accList, yblRefId, regRefId, yblRefNo,
            merchantTxnId, add1, add2, add3, add4, add5, add6, add7, add8, add9, add10)
    }
}
