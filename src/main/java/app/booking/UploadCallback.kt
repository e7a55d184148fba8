/*
 * Handles the result of a consultation document upload. On an HTTP 200 whose body reports success,
 * it shows a toast and navigates from the fragment using its consultation fields; on a reported
 * failure, it shows the server's message. Both the response and failure paths then dismiss the
 * fragment's progress dialog and, when the upload came from a local file, delete that file. All UI
 * state is read from the fragment when the call returns, not when the callback is built.
 */
package app.booking

import android.text.TextUtils
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.fragment.UploadConsultationDocumentFragment
import com.wellevo.tvamapp.teleMedicineApp.model.response.UploadDocumentClientResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class UploadCallback(
    private val uploadConsultationDocumentFragment: UploadConsultationDocumentFragment,
    private val localFile : Boolean,
    private val file : File?
): Callback<UploadDocumentClientResponse> {
    override fun onResponse(
        call: Call<UploadDocumentClientResponse>,
        response: Response<UploadDocumentClientResponse>
    ) {
        if(response.code() == 200) {
            try {
                // A missing body or null success flag throws here through the !!, and the catch
                // below records it to Crashlytics, so neither a toast nor navigation happens.
                val uploadDocumentResponse = response.body()?.success!!
                if (uploadDocumentResponse) {
                    Toast.makeText(uploadConsultationDocumentFragment.context, uploadConsultationDocumentFragment.mActivity?.getString(R.string.document_uploaded), Toast.LENGTH_SHORT).show()
                    uploadConsultationDocumentFragment
                        .navController
                        .navigate(
                            UploadToTeleDoctorListDirections(
                                uploadConsultationDocumentFragment.consultationId,
                                uploadConsultationDocumentFragment.doctorName,
                                uploadConsultationDocumentFragment.docType,
                                uploadConsultationDocumentFragment.patientName,
                                uploadConsultationDocumentFragment.documentTitle,
                                uploadConsultationDocumentFragment.bookingType,
                                uploadConsultationDocumentFragment.specialityRequest))
                } else {
                    // An empty or null message shows nothing, so the user gets no notice of the
                    // failure.
                    if (!TextUtils.isEmpty(response.body()?.message))
                        uploadConsultationDocumentFragment.sessionStore.showActivityToast(
                            uploadConsultationDocumentFragment.mActivity!!,
                            response.body()?.message!!
                        )
                }
            } catch (t: Exception) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }else{
            response.isSuccessful()
        }
        // Runs after every response, whatever its code, so the dialog shown for the upload closes
        // once any result is known.
        uploadConsultationDocumentFragment.progressDialogHolder.dialog!!.dismiss()
        try {
            // Only files marked local are deleted; a file reached through the selected media is
            // left on disk.
            if (localFile) {
                if (file != null && file.exists()) {
                    file.delete()
                }
            }
        }catch(e:Exception){

        }
    }

    /**
     * On a network or conversion failure no message is shown; only dialog dismissal and local file
     * cleanup run.
     */
    override fun onFailure(call: Call<UploadDocumentClientResponse>, t: Throwable) {
        uploadConsultationDocumentFragment.progressDialogHolder.dialog!!.dismiss()
        try {
            if (localFile) {
                if (file != null && file.exists()) {
                    file.delete()
                }
            }
        }catch(e:Exception){

        }
    }
}
