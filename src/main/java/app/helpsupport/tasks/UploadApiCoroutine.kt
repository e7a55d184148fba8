/*
 * Builds and sends the multipart ticket request. The file becomes the "Document" part, and the
 * customer name, mobile, registered mobile, email, CIF number and issue description become text
 * parts. The name and extension come from the activity's mediaFile for media uploads, or from the
 * file itself when fromFile is true. The request is enqueued only when the file exists and both
 * name and extension are non-empty. Otherwise the dialog closes with no message, and
 * UploadApiCallback finishes the enqueued flow.
 */
package app.helpsupport.tasks

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.mvvm.models.response.LogTicketResponse
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity
import android.util.Log
import android.widget.Toast
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

//UPLOAD TO API - SUBMIT REQUEST API
suspend fun HelpSupportContactTvamSubmitActivity.uploadApiCoroutine(file:File,fromFile:Boolean){
    try {
        val mediaType: MediaType? = "multipart/form-data*".toMediaTypeOrNull()
        val requestFile: RequestBody = file.asRequestBody(mediaType)
        // MultipartBody.Part is used to send also the actual file name
        var docName = ""
        var ext = ""
        if(!fromFile) {
            // The extension is everything after the first dot of the whole path, e.g.
            // "/sdcard/img.jpg" gives "jpg". With no dot, indexOf returns -1 and substring(0)
            // keeps the whole path, so ext is empty only for an empty path.
            ext = mediaFile!!.path!!.substring(mediaFile!!.path!!.indexOf(".") + 1)
            // fall back to the media file's own extension when the path has none
            if (ext.isEmpty()) {
                ext = mediaFile!!.extension!!
            }
            docName = mediaFile?.name!!
        } else {
            docName = file.name
            // The same first-dot rule applies to the name: "report.final.pdf" gives "final.pdf",
            // and a name without a dot gives the whole name.
            ext = file.name.substring(file.name.indexOf(".") + 1)
        }
        if(file.exists() && docName.isNotEmpty() && ext.isNotEmpty()) {
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("Document", docName, requestFile)
            val name = customerName.toRequestBody()
            val mobile = mobileNo.toRequestBody()
            // Takes characters 3 to 12, so a 13-character value yields its last ten characters. A
            // shorter value throws and ends in the catch below, and a null value sends an empty
            // part.
            val mobileNumber = registeredMobile?.substring(3,13)?.toRequestBody() ?: "".toRequestBody()
            val email = emailId.toRequestBody()
            val cif = cifNumber.toRequestBody()
            val desc = issueDescription.toRequestBody()
            // A new ApiClientBuilder and service are created on every upload.
            val service = ApiClientBuilder(this).client.create(ApiService::class.java)
            val call: Call<LogTicketResponse> =
                service.logTicket(name, mobile, mobileNumber, email, cif, desc, body)

            // enqueue returns at once, and the progress dialog stays open until UploadApiCallback
            // dismisses it.
            call.enqueue(UploadApiCallback(this, fromFile, file))
        } else {
            progressDialogHelper.dialog?.dismiss()
        }
    } catch (e: Exception) {
        // Any failure while building the request closes the dialog and tells the user.
        Log.e("uploadApiCoroutine", "Could not build the ticket request", e)
        progressDialogHelper.dialog!!.dismiss()
        // The toast is posted through runOnUiThread so it can be shown whichever thread the
        // coroutine runs on.
        runOnUiThread {
            Toast.makeText(this, "Could not submit the request. Please try again.", Toast.LENGTH_LONG).show()
        }
    }
}
