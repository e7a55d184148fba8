package com.wellevo.tvamapp.gift.utils

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Counts taps that follow each other within the double-tap time: onTouch gets every tap with the
 * count so far (factor), onDoubleClick the second tap of a run.
 */
abstract class DoubleClickListener : View.OnTouchListener {

    private var lastTap = 0L
    private var taps = 0

    abstract fun onDoubleClick(v: View?, factor: Float)

    abstract fun onTouch(v: View?, factor: Float)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_DOWN) return false
        taps = if (event.eventTime - lastTap <= ViewConfiguration.getDoubleTapTimeout()) taps + 1 else 1
        lastTap = event.eventTime
        onTouch(v, taps.toFloat())
        if (taps == 2) onDoubleClick(v, taps.toFloat())
        return true
    }
}
