package app.ui2

import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import kotlin.jvm.internal.Ref

internal class SaveScanPayContinuation(
    private val dbRef: Ref.ObjectRef<AppDatabase>,
    private val request: ScanAndPayResponseRequest,
) {
    operator fun invoke() {
        // The reference is read only when invoked, so it must be set by then.
        dbRef.element.getDao().saveScanAndPayResponse(request)
    }
}
