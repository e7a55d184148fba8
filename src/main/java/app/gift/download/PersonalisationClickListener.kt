package app.gift.download

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.binding.AudioRecordingBinding
import app.common.Resource
import app.prefs.AppPreferences
import app.ui3.ActivityTracker
import app.ui3.showToast
import app.ui3.showToolbarMenu
import app.ui3.writeErrorLog
import app.util2.ResponseStatusMapper
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity

/**
 * The personalisation screen's clicks (the gift cases of the shared dispatchers): kind 5 plays or
 * pauses the voice note, 12 saves the greeting, 13 opens the top bar menu, 14 throws the recording away, 15 goes back.
 */
class PersonalisationClickListener(
    private val activity: PersonalisationActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.binding ?: return
        when (kind) {
            5 -> if (activity.permissionGranted == false) {
                // permissionGranted is the playing flag here: each click toggles it.
                binding.playIcon.setImageResource(2131231473)
                binding.elapsedText.text = activity.resources.getString(R.string.gift_pause)
                // At the end of playback the flag, icon and label go back to play.
                binding.videoView.mediaPlayer.setOnCompletionListener {
                    activity.permissionGranted = false
                    activity.binding?.playIcon?.setImageResource(2131231485)
                    activity.binding?.elapsedText?.text = activity.resources.getString(R.string.play)
                }
                binding.videoView.play()
                activity.permissionGranted = true
            } else {
                binding.playIcon.setImageResource(2131231485)
                binding.elapsedText.text = activity.resources.getString(R.string.play)
                binding.videoView.pause()
                activity.permissionGranted = false
            }
            12 -> {
                // Saves the message and voice note; the result observer re-enables the button.
                binding.actionButton.isEnabled = false
                activity.helper.dialog = activity.helper.show(activity)
                val path = activity.audioPath
                // A recording is uploaded first; its result saves the greeting with the note's id.
                if (!path.isNullOrEmpty() && File(path).exists()) activity.lifecycleScope.launch { uploadVoiceNote(path) }
                else activity.saveInitialGreeting()
            }
            13 -> showToolbarMenu(activity, binding.topBar.menuButton)
            14 -> {
                // Resets the recording entirely: file deleted, path and flag cleared, playback hidden.
                activity.deleteAudioFile()
                activity.audioPath = null
                activity.permissionGranted = false
                binding.playIcon.setImageResource(2131231485)
                binding.elapsedText.text = activity.resources.getString(R.string.play)
                binding.videoView.visibility = View.GONE
                binding.controlsLayout.visibility = View.GONE
                binding.sendIcon.isEnabled = true
                binding.waveLayout.visibility = View.GONE
                binding.timerLayout.visibility = View.GONE
                binding.timer.visibility = View.GONE
                binding.videoView.mediaPlayer.release()
                binding.timer.base = SystemClock.elapsedRealtime()
            }
            15 -> activity.onBackPressed()
        }
    }

    /** Sends the recording (AudioFile) with its id and the greeting's user and gift ids. */
    private suspend fun uploadVoiceNote(path: String) {
        val file = File(path)
        val model = activity.greetingModel
        try {
            UploadVoiceNoteCoroutine(
                activity,
                MultipartBody.Part.createFormData("AudioFile", file.name, file.asRequestBody("audio/mp3".toMediaTypeOrNull())),
                MultipartBody.Part.createFormData("VoiceNoteID", activity.recordingId),
                MultipartBody.Part.createFormData("UserID", model?.userUUID ?: ""),
                MultipartBody.Part.createFormData("GiftID", model?.giftUUID ?: ""),
                path
            )()
        } catch (e: java.io.IOException) {
            activity.binding?.actionButton?.isEnabled = true
            activity.helper.dialog?.dismiss()
            activity.showToast(activity.resources.getString(R.string.gift_went_wrong))
        }
    }
}

/**
 * Delayed work of the personalisation screen: kind 4 stops a recording that reached the time
 * limit, kind 5 draws the recorded bytes (data) into the wave view.
 */
class PersonalisationTask(
    private val activity: PersonalisationActivity,
    private val data: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        val binding = activity.binding ?: return
        if (kind == 5) {
            binding.videoView.awv.setRawData(data as ByteArray, null)
            return
        }
        if (!activity.isRecording) return
        val recording = data as AudioRecordingBinding
        activity.handler.removeCallbacksAndMessages(null)
        Toast.makeText(activity, activity.resources.getString(R.string.gift_max_voice_limit), Toast.LENGTH_LONG).show()
        recording.pulseView.visibility = View.VISIBLE
        binding.closeIcon.visibility = View.GONE
        recording.controlsLayout.visibility = View.VISIBLE
        binding.timer.stop()
        binding.videoView.visibility = View.VISIBLE
        binding.shareIcon.visibility = View.GONE
        binding.sendIcon.isEnabled = false
        binding.waveLayout.visibility = View.VISIBLE
        binding.timerLayout.visibility = View.VISIBLE
        activity.stopRecording()
    }
}

/** Recording is allowed (isPlaying) only when the microphone and both storage permissions are granted. */
class PersonalisationPermissionCallback(
    private val activity: PersonalisationActivity
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        activity.isPlaying = result["android.permission.RECORD_AUDIO"] == true &&
            result["android.permission.READ_EXTERNAL_STORAGE"] == true &&
            result["android.permission.WRITE_EXTERNAL_STORAGE"] == true
    }
}

/**
 * The saved greeting's result: on success the model is stored and the preview opens (the money
 * screen when this screen is no longer in front); otherwise the message is shown and logged.
 */
class PersonalisationResultObserver(
    private val activity: PersonalisationActivity
) : Observer<Resource<InitialGreetingResponseModel>> {
    override fun onChanged(value: Resource<InitialGreetingResponseModel>) {
        val resource = value
        activity.binding?.actionButton?.isEnabled = true
        activity.helper.dialog?.dismiss()
        val source = activity.applicationContext.packageName + ".saveInitialGreeting"
        val message = resource.message.toString()
        val model = activity.greetingModel.toString()
        when (ResponseStatusMapper.map(resource.status)) {
            0 -> {
                AppPreferences.getInstance().saveInitialModel(activity.greetingModel)
                try {
                    if (ActivityTracker.isPaused || ActivityTracker.isDestroyed || ActivityTracker.isStopped)
                        activity.startActivity(Intent(activity, SendGiftMoneyActivity::class.java))
                    else activity.startActivity(Intent(activity, SendGiftPreviewActivity::class.java))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    writeErrorLog(activity, activity.getWriteLogViewModel(), message, 2, model, resource.data.toString(), source, "kotlin.Unit")
                }
                writeErrorLog(activity, activity.getWriteLogViewModel(), message, 4, model, resource.data.toString(), source, message)
            }
            1, 3 -> {
                activity.showToast(message)
                writeErrorLog(activity, activity.getWriteLogViewModel(), message, 2, model, resource.data.toString(), source, resource.message ?: "")
            }
            4 -> {
                activity.showToast(resource.message + activity.resources.getString(R.string.gift_unauthenticated))
                writeErrorLog(activity, activity.getWriteLogViewModel(), message, 2, model, resource.data.toString(), source, resource.message ?: "")
            }
        }
    }
}
