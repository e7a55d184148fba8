/*
 * Reacts to a gift type selection. It records the position on the activity, then for positions 0,
 * 1 and 2 sets the subtitle text, shows or hides row2, and scrolls the list to that item.
 */
package app.gift.download

import android.view.View
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity
import com.wellevo.tvamapp.R

class GiftTypeSelectedListener(
    private val activity: SendGiftMoneyActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The position is stored for any value. Values other than 0, 1 and 2 change nothing else.
        activity.selectedPosition = position
        if (position == 0) {
            activity.binding.subtitleLabel.text = activity.getString(R.string.gift_upi_id)
            // Only position 0 shows row2; positions 1 and 2 hide it.
            activity.binding.row2.visibility = View.VISIBLE
            activity.binding.list.scrollToPosition(position)
        } else if (position == 1) {
            // The subtitle is built by joining two string resources around the recipient's name.
            activity.binding.subtitleLabel.text =
                activity.getString(R.string.gift_let) + activity.recipientName + activity.getString(R.string.gift_decide)
            activity.binding.row2.visibility = View.GONE
            activity.binding.list.scrollToPosition(position)
        } else if (position == 2) {
            activity.binding.subtitleLabel.text = activity.getString(R.string.gift_card)
            activity.binding.row2.visibility = View.GONE
            activity.binding.list.scrollToPosition(position)
        }
    }
}
