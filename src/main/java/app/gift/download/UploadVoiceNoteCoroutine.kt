/*
 * Sends the voice note's multipart parts to the upload API, then handles the response on the main
 * thread.
 */
package app.gift.download

import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class UploadVoiceNoteCoroutine(
    private val activity: PersonalisationActivity,
    private val filePart: MultipartBody.Part,
    private val namePart: MultipartBody.Part,
    private val typePart: MultipartBody.Part,
    private val extraPart: MultipartBody.Part,
    private val path: String
) {
    suspend operator fun invoke() {
        // Runs in the caller's context. The service takes the type part before the name part,
        // unlike the constructor's order.
        val responseBody = activity.sendGiftViewModel.apiService.uploadVoiceNote(filePart, typePart, namePart, extraPart)
        withContext(Dispatchers.Main) {
            // The result handler updates the activity and shows toasts, hence the switch to
            // Dispatchers.Main.
            UploadResultCoroutine(responseBody, activity, path)()
        }
    }
}
