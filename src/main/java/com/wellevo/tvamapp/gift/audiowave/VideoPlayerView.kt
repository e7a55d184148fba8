package com.wellevo.tvamapp.gift.audiowave

import app.callback.ResultCallback

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.FrameLayout

/** The voice-message player of the gift screens; its wave view (awv) shows the recording. */
class VideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val awv = AudioWaveView(context)

    /** Told the elapsed time while the voice message plays. */
    var resultCallback: ResultCallback? = null

    /** Plays the recording given to [setAudio]. */
    val mediaPlayer = MediaPlayer()

    /** Loads the recording at this path, ready to play. */
    fun setAudio(path: String?) {
        mediaPlayer.reset()
        mediaPlayer.setDataSource(path)
        mediaPlayer.prepare()
    }

    /** Plays the loaded recording from where it stands. */
    fun play() = mediaPlayer.start()

    /** Pauses the recording. */
    fun pause() = mediaPlayer.pause()

    /** Stops the recording when it plays. */
    fun stopPlayback() {
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
    }

    init {
        addView(awv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
