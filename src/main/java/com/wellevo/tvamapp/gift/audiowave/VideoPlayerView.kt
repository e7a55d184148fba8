package com.wellevo.tvamapp.gift.audiowave

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The voice-message player of the gift screens; its wave view (awv) shows the recording. */
class VideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val awv = AudioWaveView(context)

    init {
        addView(awv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
