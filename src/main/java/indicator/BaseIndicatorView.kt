package indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Base of the page indicators: follows a ViewPager, keeping its page count and the page on
 * screen, and redraws (and re-measures, as the count sets the width) whenever either changes.
 * Subclasses draw the pages from pageSize and currentPosition.
 */
open class BaseIndicatorView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    var pageSize: Int = 0
        private set
    var currentPosition: Int = 0
        private set
    private var viewPager: ViewPager? = null

    fun setupWithViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        pageSize = pager.adapter?.count ?: 0
        currentPosition = if (pageSize == 0) 0 else pager.currentItem % pageSize
        requestLayout()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        pageSize = viewPager?.adapter?.count ?: pageSize
        currentPosition = if (pageSize == 0) 0 else position % pageSize
        requestLayout()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
