package app.ui2

import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Keeps a scan-and-pay result in the local database; launched as a coroutine block. */
internal class SaveScanPayContinuation(
    private val dbRef: Ref.ObjectRef<AppDatabase>,
    private val request: ScanAndPayResponseRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The reference is read only when invoked, so it must be set by then.
        dbRef.element.getDao().saveScanAndPayResponse(request)
    }
}
