/*
 * Builds and sends the multipart upload for a consultation document. When localFile is true it
 * takes the file type and name from the file itself, and otherwise from the fragment's selected
 * media. It then wraps the file and several text fields as request parts: a session uuid, a fresh
 * document title, the customer reference from preferences, the doctor name, a self flag, the type
 * and the name. The request is enqueued with UploadCallback, which later dismisses the progress
 * dialog and removes a local file. When the checks fail or any step throws, this function
 * dismisses the dialog itself.
 */
package app.booking

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.teleMedicineApp.fragment.UploadConsultationDocumentFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun uploadConsultationDocument(
    file: File,localFile:Boolean,uploadConsultationDocumentFragment: UploadConsultationDocumentFragment) {
    try {
        val requestBody = file.asRequestBody("multipart/form-data*".toMediaTypeOrNull())
        var fileType = if(localFile){
            // Takes the text after the last dot, so "scan.v2.pdf" gives "pdf". A name with no
            // dot gives the whole name, because lastIndexOf returns -1 and -1 + 1 is 0.
            file.name.substring(file.name.lastIndexOf(".")+1)
        }else{
            // Read from the file's name, so that dots in the folders above it do not count.
            val mediaName = File(uploadConsultationDocumentFragment.selectedMedia!!.path!!).name
            var extension = mediaName.substring(mediaName.lastIndexOf(".")+1)
            // Empty when the path is empty or ends with a dot. The MIME type then serves as
            // the file type.
            if(extension.isEmpty())
            {
                extension = uploadConsultationDocumentFragment.selectedMedia!!.mimeType!!
            }
            extension
        }
        // When the file is not local, the name sent comes from the selected media rather than from
        // the file on disk.
        var fileName = if(!localFile){
            uploadConsultationDocumentFragment.selectedMedia?.name!!
        }else{
            file.name
        }
        // The upload goes ahead only when the file exists and both name and type are non-empty;
        // otherwise only the dialog is dismissed.
        if (file.exists() && !fileName.isEmpty() && !fileType.isEmpty()) {
            val part = MultipartBody.Part.createFormData("ImageData", fileName, requestBody)
            val uuid = uploadConsultationDocumentFragment.sessionStore.generateUuid()
            val sessionId = UploadConsultationDocumentFragment.createTextRequestBody(uploadConsultationDocumentFragment,uuid)
            // The title is a second, separate uuid stored on the fragment, so UploadCallback
            // passes this same value on when it navigates.
            uploadConsultationDocumentFragment.documentTitle=uploadConsultationDocumentFragment.sessionStore.generateUuid()
            val documentTitle  = UploadConsultationDocumentFragment.createTextRequestBody(uploadConsultationDocumentFragment,uploadConsultationDocumentFragment.documentTitle!!)
            // A missing custRefID preference is sent as an empty string.
            val custRefId = UploadConsultationDocumentFragment.createTextRequestBody(
                uploadConsultationDocumentFragment,
                uploadConsultationDocumentFragment.sessionStore.getPreferences(uploadConsultationDocumentFragment.mActivity!!
                )!!.getString("custRefID","")!!)
            val doctorName = UploadConsultationDocumentFragment.createTextRequestBody(uploadConsultationDocumentFragment,uploadConsultationDocumentFragment.doctorName!!)
            // For example, consultationId "MySelf" sends "1", and any other value, null included,
            // sends "0".
            val isSelf = if(uploadConsultationDocumentFragment.consultationId=="MySelf") "1" else "0"
            val isSelfRequestBody = UploadConsultationDocumentFragment.createTextRequestBody(uploadConsultationDocumentFragment,isSelf)
            val fileTypeRequestBody =  UploadConsultationDocumentFragment.createTextRequestBody(uploadConsultationDocumentFragment,fileType)
            val fileNameRequestBody =   UploadConsultationDocumentFragment.createTextRequestBody(uploadConsultationDocumentFragment,fileName)
             val api = ApiClientBuilder(uploadConsultationDocumentFragment.context).retrofit.create(ApiService::class.java)
            val callback = api.uploadConsultationDocuments(sessionId,custRefId,documentTitle,isSelfRequestBody,doctorName,fileTypeRequestBody,fileNameRequestBody,part)
            // enqueue returns at once; the result arrives in UploadCallback, which dismisses the
            // dialog from then on.
            callback.enqueue(UploadCallback(uploadConsultationDocumentFragment,localFile,file))
        }else{
            if(uploadConsultationDocumentFragment.progressDialogHolder.dialog!=null){
                uploadConsultationDocumentFragment.progressDialogHolder.dialog!!.dismiss()
            }
        }
    }catch(e:Exception){
        // Any exception thrown above, such as from a null selectedMedia or doctorName, lands here;
        // the request is then not sent and a local file is not deleted.
        uploadConsultationDocumentFragment.progressDialogHolder.dialog!!.dismiss()
    }
}
