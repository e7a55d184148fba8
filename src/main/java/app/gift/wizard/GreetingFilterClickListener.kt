package app.gift.wizard

import android.view.View
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding

/**
 * The greeting list's filter icon (app.clicks.ClickHandler's case 18): opens the sort and filter
 * sheet, whose choices reload the list.
 */
class GreetingFilterClickListener(val target: FragmentSendGiftLanding) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(target) {
            val bottomSheetFragment = FilterBottomSheet(GreetingFilterCallback(this))
            bottomSheetFragment.show(childFragmentManager, "FilterBottomSheetDialogFragment")
        }
    }
}
