package com.wellevo.tvamapp.mvvm.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A banner pager that turns to the next page every interval ms once startAutoScroll() is called.
 * With cycle on it wraps from the last page to the first; with stopScrollWhenTouch on, a touch
 * stops the scrolling for good.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private var interval = 1500L
    private var cycle = true
    private var stopScrollWhenTouch = true
    private var scrolling = false
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (!scrolling || count == 0) return
            val target = currentItem + 1
            if (target < count) currentItem = target else if (cycle) setCurrentItem(0, false)
            handler.postDelayed(this, interval)
        }
    }

    fun startAutoScroll(delayTimeInMills: Int = interval.toInt()) {
        stopAutoScroll()
        scrolling = true
        handler.postDelayed(next, delayTimeInMills.toLong())
    }

    fun stopAutoScroll() {
        scrolling = false
        handler.removeCallbacks(next)
    }

    fun setInterval(interval: Long) {
        this.interval = interval
    }

    fun setCycle(cycle: Boolean) {
        this.cycle = cycle
    }

    fun setStopScrollWhenTouch(stop: Boolean) {
        stopScrollWhenTouch = stop
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (stopScrollWhenTouch && ev.actionMasked == MotionEvent.ACTION_DOWN) stopAutoScroll()
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
