/*
 * When the gift-type carousel stops scrolling, finds the card the snap helper settled on and
 * records its position on the activity. Each of positions 0, 1 and 2 sets the subtitle text and
 * moves the selection tick to the settled card. The second row is shown only for the first card.
 * The listener reads the activity's binding with !!, so it must only run while that binding is
 * set.
 */
package app.gift.download

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity

class GiftTypePagerScrollListener(
        val snapHelper: PagerSnapHelper,
        val layoutManager: LinearLayoutManager,
        val activity: SendGiftMoneyActivity
) :RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Acting only on idle means drag and settling frames never change the selection.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = snapHelper.findSnapView(layoutManager)
            val position = layoutManager.getPosition(snapView!!)
            activity.selectedPosition = position
            // Show the tick on the snapped card and hide it on its neighbours
            when (position) {
                0 -> {
                    activity.binding!!.subtitleLabel.text = activity.getString(R.string.gift_upi_id)
                    activity.binding!!.row2.visibility = View.VISIBLE
                    // findViewHolderForAdapterPosition returns null for cards that are not
                    // currently laid out, so the safe calls simply skip those cards.
                    recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.iv_selection_tick)?.visibility = View.VISIBLE
                    recyclerView.findViewHolderForAdapterPosition(position+1)?.itemView?.findViewById<View>(R.id.iv_selection_tick)?.visibility = View.GONE
                }
                1 -> {
                    activity.binding!!.subtitleLabel.text = activity.getString(R.string.gift_let_recipient_decide)
                    activity.binding!!.row2.visibility = View.GONE
                    recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.iv_selection_tick)?.visibility = View.VISIBLE
                    // The middle card clears both neighbours: settling on 1 hides the ticks on 0
                    // and 2.
                    recyclerView.findViewHolderForAdapterPosition(position-1)?.itemView?.findViewById<View>(R.id.iv_selection_tick)?.visibility = View.GONE
                    recyclerView.findViewHolderForAdapterPosition(position+1)?.itemView?.findViewById<View>(R.id.iv_selection_tick)?.visibility = View.GONE
                }
                // Position 2 is the last case handled. Any other position only updates
                // selectedPosition and changes no views.
                2 -> {
                    activity.binding!!.subtitleLabel.text = activity.getString(R.string.gift_card)
                    activity.binding!!.row2.visibility = View.GONE
                    recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.iv_selection_tick)?.visibility = View.VISIBLE
                    recyclerView.findViewHolderForAdapterPosition(position-1)?.itemView?.findViewById<View>(R.id.iv_selection_tick)?.visibility = View.GONE
                }
            }
        }
    }
}
