/*
 * Coroutine body for TransactionFailedActivity that, when run, takes the
 * StatusEnquireyInitiateRequest in the shared Ref box and passes it to the activity's
 * enquireInitiateStatus.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TransactionFailedActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class InitiateStatusEnquiryCoroutine2 internal constructor(val activity: TransactionFailedActivity, val requestRef: Ref.ObjectRef<StatusEnquireyInitiateRequest>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request is taken from the box when the body runs, not when the object is
        // constructed.
        val request = requestRef.element
        activity.enquireInitiateStatus(request)
    }
}
