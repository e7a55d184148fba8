package util

import android.view.View
import app.binding.ShimmerLoadingBinding
import app.home2.InsightsPagerAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.InSightCard
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

/**
 * Shows the insight cards in the insight section's pager, with its page indicator; the list shown
 * becomes the fragment's insightList, which a card answered with the location leaves.
 */
fun bindInsightCards(fragment: HomeFragment, binding: ShimmerLoadingBinding, insightCards: List<InSightCard>) {
    val section = binding.insightCard
    fragment.insightList = insightCards.toMutableList()
    section.parentInsightsItem.visibility = View.VISIBLE
    val adapter = InsightsPagerAdapter(fragment.requireContext(), fragment.insightList, fragment)
    fragment.insightCardAdapter = adapter
    section.bannerPager.adapter = adapter
    val padding = fragment.resources.getDimensionPixelOffset(R.dimen.dp_8)
    section.pageIndicator.setBitmaps(R.drawable.indicator_inactive, R.drawable.indicator_active)
    section.pageIndicator.setSizes(padding, padding, fragment.resources.getDimensionPixelOffset(R.dimen.dp_20), padding)
    section.pageIndicator.setupWithViewPager(section.bannerPager)
}
