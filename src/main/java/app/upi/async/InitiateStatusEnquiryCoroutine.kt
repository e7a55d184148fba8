/*
 * Reads the status-enquiry request held in the given Ref.ObjectRef at call time and passes it to
 * ScanPayStatusActivity.initiateStatusEnquiry.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import kotlin.jvm.internal.Ref

suspend fun ScanPayStatusActivity.initiateStatusEnquiryCoroutine(
    requestRef: Ref.ObjectRef<StatusEnquireyInitiateRequest>
) {
    val request = requestRef.element
    initiateStatusEnquiry(request)
}
