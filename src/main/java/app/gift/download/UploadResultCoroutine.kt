/*
 * Handles the voice-note upload response on the personalisation screen. On success it stores the
 * recording id and path on the greeting model and saves the greeting; otherwise it shows an error
 * toast.
 */
package app.gift.download

import app.ui3.showToast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity
import okhttp3.ResponseBody
import retrofit2.Response

class UploadResultCoroutine(
    private val response: Response<ResponseBody>,
    private val activity: PersonalisationActivity,
    private val path: String
) {
    operator fun invoke() {
        // Success needs a code of exactly 200, so a 201 passes isSuccessful but falls through to
        // the generic error toast.
        if (response.isSuccessful && response.raw().code == 200) {
            activity.greetingModel?.voiceNoteID = activity.recordingId
            activity.greetingModel?.voiceNotePath = path
            activity.saveInitialGreeting()
        }
        else if (response.raw().code == 401) activity.showToast(activity.resources.getString(R.string.gift_grant_permission))
        else activity.showToast(activity.resources.getString(R.string.gift_went_wrong))
    }
}
