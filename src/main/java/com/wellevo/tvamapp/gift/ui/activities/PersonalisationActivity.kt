/*
 * Records a voice note and an optional text message for a gift greeting, then stores them on a
 * greeting model shared through preferences. onCreate builds the view binding, requests microphone
 * and storage permissions, and attaches touch, click and text listeners, each constructed with
 * this activity. A recording goes through resetRecorder, then startRecording, then stopRecording,
 * all sharing mediaRecorder, audioPath, audioFile and isRecording. saveInitialGreeting copies the
 * typed message into the model and submits it through a view model. Back navigation clears the
 * message and voice-note fields and writes the model back to preferences.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.callback.ResultCallback
import app.gift.download.PersonalisationClickListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.viewmodals.SaveInitialGreetingViewModel
import com.wellevo.tvamapp.gift.viewmodals.SendGiftLandingViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import com.bumptech.glide.Glide
import app.gift.download.CharacterCountWatcher
import app.gift.download.PersonalisationBaseActivity
import app.gift.download.PersonalisationTouchListener
import app.binding.AudioRecordingBinding
import app.binding.TopBarBinding
import app.gift.download.PersonalisationTask
import app.gift.download.PersonalisationResultObserver
import app.prefs.AppPreferences
import app.gift.download.PersonalisationPermissionCallback
import app.ui3.ActivityTracker
import app.ui3.ProgressDialogHelper
import app.ui3.SingleShotObserver
import app.ui3.hideKeyboard
import app.ui3.readFileBytes
import app.ui3.writeErrorLog
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.UUID

class PersonalisationActivity : PersonalisationBaseActivity(), ResultCallback {

    /**
     * Set in onCreate and cleared in onDestroy, so every binding!! access throws before creation
     * or after destruction.
     */
    @JvmField var binding: AudioRecordingBinding? = null

    /**
     * Regenerated by each resetRecorder call; deleteAudioFile deletes whatever path it holds at
     * that moment.
     */
    @JvmField var audioPath: String? = null
    var mediaRecorder: MediaRecorder? = null
    /**
     * Set true only after both prepare and start succeed; stopRecording checks it before touching
     * the recorder.
     */
    @JvmField var isRecording: Boolean = false
    var audioFile: File? = null
    @JvmField val helper = ProgressDialogHelper()
    @JvmField val handler = Handler()

    @JvmField var permissionGranted: Boolean? = false
    /** Whether recording may start: set from the permission answer. */
    @JvmField var isPlaying: Boolean? = false
    /**
     * New random UUID per resetRecorder call, used as the start of the recording's file name.
     */
    var recordingId: String = ""

    private val writeLogModel: WriteLogViewModel by viewModels()
    fun getWriteLogViewModel(): WriteLogViewModel {
        return writeLogModel
    }

    /**
     * Called by the player view once onCreate has made this activity its resultCallback; the text
     * is shown exactly as received.
     */
    override fun onResult(seconds: String) {
        binding!!.timer.visibility = View.VISIBLE
        binding!!.timer.text = seconds
    }

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    var permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PersonalisationPermissionCallback(this)
    )

    val sendGiftViewModel: SendGiftLandingViewModel by viewModels()

    /**
     * Read once from preferences when the activity is constructed and may be null, so every write
     * to it uses a safe call.
     */
    @JvmField val greetingModel = AppPreferences.getInstance().getInitialModel()
    private val saveGreetingViewModel: SaveInitialGreetingViewModel by viewModels()
    var readStorageGranted: Boolean? = false
    var writeStorageGranted: Boolean? = false

    fun saveInitialGreeting() {
        greetingModel?.let {
            it.textMessage = binding!!.etMessage.text.toString()
        }
        greetingModel?.callingScreen = 4

        try {
            // The result observer attaches only once the lifecycle is at least STARTED;
            // observeForever is not bound to the lifecycle, so removing it depends on the
            // SingleShotObserver wrapper.
            lifecycleScope.launchWhenStarted {
                val liveData = saveGreetingViewModel.greetingResult
                liveData.observeForever(
                    SingleShotObserver(liveData, PersonalisationResultObserver(this@PersonalisationActivity))
                )
            }
            // With no model in preferences a fresh InitialGreetingModel is saved instead, and that
            // fresh model does not carry the message or calling screen set above.
            saveGreetingViewModel.saveGreetingsSync(greetingModel ?: InitialGreetingModel())
        } catch (e: Exception) {

            // Any exception thrown while launching or saving is reported through writeErrorLog
            // with its stack trace and is not rethrown.
            writeErrorLog(
                this,
                getWriteLogViewModel(),
                e.message.toString(),
                2,
                Log.getStackTraceString(e),
                "",
                applicationContext.packageName + ".Play Voice Note",
                Log.getStackTraceString(e)
            )

        }

    }

    /**
     * super runs first and ends the screen; the fields are then cleared so the next reader of the
     * stored model finds no message or voice note.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        greetingModel?.textMessage = null
        greetingModel?.voiceNotePath = null
        greetingModel?.voiceNoteID = null

        AppPreferences.getInstance()
            .saveInitialModel(greetingModel ) // set your initial data
    }

    /**
     * Must run before startRecording; the earlier recorder is released first so two instances
     * never hold the microphone.
     */
    fun resetRecorder() {
        mediaRecorder?.release()
        mediaRecorder = MediaRecorder()
        recordingId = UUID.randomUUID().toString()

        // The name is the UUID followed by the current time in milliseconds, e.g.
        // "<uuid><millis>.mp3" inside the app cache directory.
        audioPath = "${cacheDir.absolutePath}/${recordingId}${Calendar.getInstance().timeInMillis}.mp3"
        audioFile = File(audioPath ?: "")

        // MediaRecorder requires this order: audio source before output format, and output format
        // before the encoder and output file.
        mediaRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(44100)
            // 256 * 1000 gives 256000 bits per second.
            setAudioEncodingBitRate(256 * 1000)
            setOutputFile(audioPath)
        }
    }

    fun startRecording() {

        // The animated icon loads before the recorder is tried, so it appears even if starting
        // fails.
        Glide.with(this)
            .asGif()
            .load(R.raw.voice)
            .into(binding!!.shareIcon)

        try {

            // prepare must come before start; if either throws, isRecording stays false and a
            // later stopRecording only shows the toast.
            mediaRecorder?.prepare()
            mediaRecorder?.start()
            isRecording = true

        } catch (e: IllegalStateException) {

            e.printStackTrace()

        } catch (e: IOException) {

            e.printStackTrace()

        }
    }

    fun stopRecording() {
        if (isRecording) {
            try {
                // stop throws a RuntimeException when no valid audio was captured, for example
                // when it is called right after start; catching it lets the release and state
                // reset below still run.
                mediaRecorder?.stop()
            } catch (e: RuntimeException) {

                e.printStackTrace()

            }
            // The released instance stays referenced, so another recording needs resetRecorder to
            // create a new recorder.
            mediaRecorder?.release()
            isRecording = false

            // The whole recording is read into memory and handed to the task posted next.
            var audioData : ByteArray = readFileBytes(audioFile)

            // The task runs on the main thread 200 ms later, with the audio bytes and the value 5.
            Handler(Looper.getMainLooper()).postDelayed(PersonalisationTask(this, audioData, 5), 200)

            val filePath = audioFile!!.absolutePath
            binding!!.videoView.setAudio(filePath)

        } else {
            Toast.makeText(this, resources.getString(R.string.gift_not_recording), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * With a null path this deletes File(""), and the boolean result of delete is ignored.
     */
    fun deleteAudioFile() {
        File(audioPath ?: "").delete()
    }

    /**
     * Asks the parent not to intercept the gesture, so the message field can scroll its own text
     * inside a scrolling parent; returning false still lets the field handle the event.
     */
    object TouchInterceptListener : View.OnTouchListener {

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {

            v?.parent?.requestDisallowInterceptTouchEvent(true)

            return false
        }

    }

    /**
     * Hides the keyboard when a move or release lands outside the focused text field.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view: View? = currentFocus
        if (view != null) {
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) {
                if (view is AppCompatEditText && !view.javaClass.name.startsWith("android.webkit.")) {
                    val screenCoords = IntArray(2)
                    view.getLocationOnScreen(screenCoords)
                    // Maps the touch into the field's parent coordinates: with left 40 and the
                    // field at screen x 100, rawX 90 gives x = 90 + 40 - 100 = 30, which is below
                    // 40, so the touch counts as outside.
                    val x: Float = ev.rawX + view.left - screenCoords[0]
                    val y: Float = ev.rawY + view.top - screenCoords[1]

                    if (x < view.left || x > view.right || y < view.top || y > view.bottom)
                        hideKeyboard(this)
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)
        // Inflated with no parent and then used as the root content view.
        val view = layoutInflater.inflate(R.layout.activity_personalisation, null, false)

        // Looks up each required child in order and fails on the first one missing from the layout
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Arguments are positional and must follow the AudioRecordingBinding constructor order;
        // the top bar child is wrapped in its own TopBarBinding.
        binding = AudioRecordingBinding(
            view as ConstraintLayout,
            requireView(R.id.btnStarted),
            requireView(R.id.button_companion),
            requireView(R.id.etMessage),
            requireView(R.id.firstIcon),
            requireView(R.id.illustionImg),
            requireView(R.id.imgIllustration),
            requireView(R.id.imgRecording),
            requireView(R.id.imgeCircle),
            requireView(R.id.leftIconCon),
            requireView(R.id.recordingCon),
            requireView(R.id.rightIconCon),
            requireView(R.id.rlvoice),
            requireView(R.id.secondIcon),
            requireView(R.id.tooltip),
            requireView(R.id.topArea),
            TopBarBinding.bind(requireView(R.id.topBar)),
            requireView(R.id.txtAddMessage),
            requireView(R.id.txtCharacLeft),
            requireView(R.id.txtPersonaliseDetail),
            requireView(R.id.txtPersonaliseTitle),
            requireView(R.id.txtPlay),
            requireView(R.id.txtTimer),
            requireView(R.id.txtVoiceNote),
            requireView(R.id.txtVoiceNoteDetail),
            requireView(R.id.voicePlayerView),
            requireView(R.id.waveCons),
            requireView(R.id.waveGif)
        )
        setContentView(view)

        binding!!.videoView.awv.setWaveColor(Color.WHITE)
        binding!!.videoView.awv.setWaveFilledColor(Color.parseColor("#F1CF25"))
        binding!!.etMessage.setOnTouchListener(TouchInterceptListener)
        // Runs on every onCreate; the answer goes to the permission callback registered above.
        permissionLauncher.launch(
            arrayOf(
                "android.permission.RECORD_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        )
        binding!!.apply {
            imgRecording.setOnTouchListener(PersonalisationTouchListener(this@PersonalisationActivity, this))
            // The integer passed to each click listener selects which action it runs for this
            // activity.
            firstIcon.setOnClickListener(PersonalisationClickListener(this@PersonalisationActivity, 14))
            rightIconCon.setOnClickListener(PersonalisationClickListener(this@PersonalisationActivity, 5))
            btnStarted.setOnClickListener(PersonalisationClickListener(this@PersonalisationActivity, 12))
        }
        binding!!.topBar.titleText.text = resources.getString(R.string.send_gift)
        binding!!.apply {
            topBar.backButton.setOnClickListener(PersonalisationClickListener(this@PersonalisationActivity, 15))
            topBar.menuButton.setOnClickListener(PersonalisationClickListener(this@PersonalisationActivity, 13))
        }
        binding!!.apply {
            etMessage.addTextChangedListener(CharacterCountWatcher(this, this@PersonalisationActivity))
        }
        binding!!.videoView.resultCallback = this
    }

    /**
     * The recorder is released before super and the binding is cleared after it, so binding!!
     * throws in any callback that arrives later.
     */
    override fun onDestroy() {
        mediaRecorder?.release()
        mediaRecorder = null
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
