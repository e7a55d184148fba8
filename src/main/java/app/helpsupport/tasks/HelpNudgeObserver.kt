package app.helpsupport.tasks

import android.view.View
import androidx.lifecycle.Observer
import app.api.ApiResponse
import app.home2.NudgeCardPagerAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity

/**
 * The help home's nudge cards (ScreenResultObserver's help home case): the scrollable cards the
 * backend holds for the customer go on the carousel above the help screens, which turns every five
 * seconds; with none the carousel stays hidden. Only a status arrives; the cards are read from the
 * view model.
 */
class HelpNudgeObserver(private val activity: HelpSupportHomeActivity) : Observer<ApiResponse.Status> {
    override fun onChanged(value: ApiResponse.Status) {
        if (value != ApiResponse.Status.SUCCESS) return
        try {
            val body = activity.viewModelLazy.value.nudgeDataResult?.data
            if (body == null || !body.success) return
            val cards = HelpSupportHomeActivity.filterNudgeCards(activity, "ScrollableCard", body.data?.nudgeCards)
            if (cards.isEmpty()) return
            val carousel = activity.binding.includedNav
            carousel.rootLayout.visibility = View.VISIBLE
            SharedStateHolder.sharedInstance = NudgeCardPagerAdapter(activity.self, cards, null)
            carousel.vpcLnkMpin.adapter = SharedStateHolder.sharedInstance
            carousel.vpcLnkMpin.startAutoScroll(5000)
            carousel.vpcLnkMpin.setInterval(5000L)
            carousel.vpcLnkMpin.setCycle(true)
            carousel.vpcLnkMpin.setStopScrollWhenTouch(true)
            val dot = activity.resources.getDimensionPixelOffset(R.dimen.dp_8)
            val indicator = carousel.spinnerDrawable
            indicator.setSpacing(activity.resources.getDimensionPixelOffset(R.dimen.dp_10))
            indicator.setBitmaps(R.drawable.indicator_inactive, R.drawable.indicator_active)
            indicator.setSizes(dot, dot, activity.resources.getDimensionPixelOffset(R.dimen.dp_20), dot)
            indicator.setupWithViewPager(carousel.vpcLnkMpin)
            carousel.vpcLnkMpin.clipToPadding = false
            carousel.vpcLnkMpin.setPadding(0, 0, 0, 0)
            carousel.vpcLnkMpin.pageMargin = 40
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
