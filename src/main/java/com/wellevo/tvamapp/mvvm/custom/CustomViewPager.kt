/*
 * A ViewPager whose swiping can be switched off: when enabled is false, both touch hooks return
 * false without calling the base class, so swipes are neither intercepted nor used to change
 * pages.
 */
package com.wellevo.tvamapp.mvvm.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    var enabled: Boolean? = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (enabled!!) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (enabled!!) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * Has the same effect as assigning enabled, from the next touch event on.
     */
    fun setPagingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

}
