package app.booking

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.FamilyMemberListFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.UploadConsultationDocumentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Click listener of the consultation booking screens (ClickDispatcher's cases 12 and 15 and the
 * upload screen's own buttons); the action selects which owner's handler runs, and the owner must
 * be the type that action casts to.
 */
class TeleBookingClickListener(private val owner: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            FAMILY_NEXT -> familyNext(owner as FamilyMemberListFragment)
            UPLOAD_NEXT -> uploadNext(owner as UploadConsultationDocumentFragment)
            UPLOAD_ADD -> chooseSource(owner as UploadConsultationDocumentFragment)
            UPLOAD_SKIP -> skipUpload(owner as UploadConsultationDocumentFragment)
        }
    }

    /** The member selection and speciality request travel to the upload-document screen. */
    private fun familyNext(fragment: FamilyMemberListFragment) {
        try {
            val activity = fragment.activity!!
            if (fragment.ageCalculator.isNetworkConnected(activity)) {
                fragment.navController.navigate(
                    ActionFamilyMemberListToUploadDocument(
                        fragment.selectedText, fragment.memberId, fragment.consultationMode,
                        fragment.selectedName, fragment.fullName, fragment.doctorSpecialityRequest
                    )
                )
            } else {
                fragment.ageCalculator.showActivitySnackbar(
                    fragment.activity, fragment.view,
                    fragment.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Selected media with source type 0 (the camera) is uploaded directly; a picked file (a uri
     * with a positive source type) is copied into the app's files first and then uploaded;
     * anything else asks for a document.
     */
    private fun uploadNext(fragment: UploadConsultationDocumentFragment) {
        try {
            val uri = fragment.selectedUri
            if (fragment.selectedMedia != null && fragment.sourceType == 0) {
                GlobalScope.launch(Dispatchers.Main) { UploadDocumentCoroutine(fragment) }
            } else if (uri == null || fragment.sourceType <= 0) {
                Toast.makeText(fragment.context, fragment.mActivity?.getString(R.string.please_upload_document), Toast.LENGTH_SHORT).show()
            } else {
                val resolver = fragment.mActivity?.contentResolver ?: return
                val descriptor = resolver.openFileDescriptor(uri, "r", null) ?: return
                descriptor.use {
                    val dir = File(fragment.requireContext().getExternalFilesDir(null)?.absoluteFile, "Loans_Doconline_files")
                    dir.mkdirs()
                    var fileName = ""
                    resolver.query(uri, null, null, null, null)?.use { cursor ->
                        val nameIndex = cursor.getColumnIndex("_display_name")
                        cursor.moveToFirst()
                        fileName = cursor.getString(nameIndex)
                    }
                    // The provider's display name must stay inside the upload directory.
                    val newFile = File(dir, File(fileName).name)
                    if (!newFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                        throw IOException("Invalid file name: $fileName")
                    }
                    FileInputStream(descriptor.fileDescriptor).use { input -> FileOutputStream(newFile).use { input.copyTo(it) } }
                    GlobalScope.launch(Dispatchers.Main) { UploadFileCoroutine(fragment, newFile) }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /** Camera, PDF or gallery: the choice reaches the screen as its tag. */
    private fun chooseSource(fragment: UploadConsultationDocumentFragment) {
        val tags = arrayOf("CAMERA", "PDF", "GALLERY")
        val labels = arrayOf(R.string.take_photo, R.string.pdf_document, R.string.photo_from_gallery).map { fragment.getString(it) }
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.attach_document)
            .setItems(labels.toTypedArray()) { _, which -> fragment.onDeleteOrTapped(tags[which]) }
            .show()
    }

    /** On to the doctor list without a document. */
    private fun skipUpload(fragment: UploadConsultationDocumentFragment) {
        fragment.navController.navigate(
            UploadToTeleDoctorListDirections(
                fragment.consultationId, fragment.doctorName, fragment.docType, fragment.patientName,
                fragment.documentTitle, fragment.bookingType, fragment.specialityRequest
            )
        )
    }

    companion object {
        const val FAMILY_NEXT = 12
        const val UPLOAD_NEXT = 15
        const val UPLOAD_ADD = 101
        const val UPLOAD_SKIP = 102
    }
}
