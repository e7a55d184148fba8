package com.wellevo.tvamapp.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its current page (its adapter reports the page from setPrimaryItem),
 * rather than as tall as its largest page.
 */
class EnhancedDynamicHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var currentView: View? = null

    fun measureCurrentView(view: View?) {
        currentView = view
        requestLayout()
    }

    fun updateHeight(view: View?) = measureCurrentView(view)

    fun setPrimaryView(view: View?) = measureCurrentView(view)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val page = currentView
        if (page == null) {
            // No page yet: a pager that wraps its page is as tall as none, not as tall as its parent.
            val empty = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightMeasureSpec else empty)
            return
        }
        page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val height = page.measuredHeight + paddingTop + paddingBottom
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
