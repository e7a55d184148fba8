/*
 * Drives plan search on the plan list screen, where each edit of the search field switches the
 * screen between a filtered mode and the full list. While there is text, paging is turned off, the
 * placeholder is hidden and the screen shows the plans whose amount contains the typed text,
 * sorted by amount. Clearing the field undoes those visual changes and shows activity.plans again.
 */
package app.mobilerecharge

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.PlanDetail
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity
import kotlin.math.roundToInt

class PlanSearchTextWatcher(
    private val activity: MobileRechargePlanListActivity,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * A null editable matches neither branch, so nothing on screen changes.
     */
    override fun afterTextChanged(editable: Editable?) {
        when {
            // Elvis binds tighter than >, so this reads as (length or 0) > 0.
            editable?.length ?: 0 > 0 -> {
                activity.mBinding.placeholder.visibility = View.GONE
                activity.mBinding.planPager.setPagingEnabled(false)

                (activity.mBinding.planPager.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                    params.topMargin = activity.resources.getDimension(R.dimen.dp_24).roundToInt()
                    // The margin set here stays after the field is cleared, because only this
                    // branch writes topMargin.
                    activity.mBinding.planPager.layoutParams = params
                }

                activity.searchBackground =
                    activity.getDrawableCompat(R.drawable.recharge_select_box_focused)
                activity.mBinding.searchContainer.background = activity.searchBackground

                activity.mBinding.mobileRechargeSearch.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity.mBinding.mobileRechargeSearch.context,
                        R.drawable.search_icon
                    )
                )

                // The sort builds a new list before filtering, so activity.plans keeps its order.
                // A query of 19 keeps amounts whose text is 199 or 519 but drops 91.
                val filtered = activity.plans.sortedWith(
                    Comparator<PlanDetail> { first, second ->
                        compareValues(first.amount, second.amount)
                    }
                ).filter { plan ->
                    plan.amount.toString().contains(editable.toString())
                }
                activity.displayPlans(filtered)
            }

            editable?.isEmpty() == true -> {
                activity.mBinding.placeholder.visibility = View.VISIBLE
                activity.mBinding.planPager.setPagingEnabled(true)
                activity.searchBackground =
                    activity.getDrawableCompat(R.drawable.recharge_select_box_unfocused)
                activity.mBinding.searchContainer.background = activity.searchBackground

                activity.mBinding.mobileRechargeSearch.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity.mBinding.mobileRechargeSearch.context,
                        R.drawable.ic_search
                    )
                )
                // Shows the stored list in its own order, not in the amount order used while
                // searching.
                activity.displayPlans(activity.plans)
            }
        }
    }
}
