package app.booking

import com.wellevo.tvamapp.teleMedicineApp.fragment.UploadConsultationDocumentFragment
import java.io.File

/**
 * Shows the progress dialog and uploads the selected media file.
 */
suspend fun UploadDocumentCoroutine(fragment: UploadConsultationDocumentFragment) {
        // Throws NullPointerException if mActivity or selectedMedia is null. The dialog opens
        // before the upload starts.
        fragment.progressDialogHolder.showProgress(fragment.mActivity!!)
        val file = File(fragment.selectedMedia!!.path.toString())
        fragment.uploadDocument(file, false)
    }
