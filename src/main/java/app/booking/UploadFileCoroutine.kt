package app.booking

import com.wellevo.tvamapp.teleMedicineApp.fragment.UploadConsultationDocumentFragment
import java.io.File

/**
 * Shows the progress dialog and uploads [file].
 */
suspend fun UploadFileCoroutine(fragment: UploadConsultationDocumentFragment, file: File) {
        // Throws if mActivity is null. Passes true, where UploadDocumentCoroutine passes false.
        fragment.progressDialogHolder.showProgress(fragment.mActivity!!)
        fragment.uploadDocument(file, true)
    }
