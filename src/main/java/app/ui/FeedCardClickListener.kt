package app.ui

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import app.clicks.MultiOptionDialog
import app.clicks.OptionSelectionDialog
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData

/**
 * The answers given on the feed's cards (CardAdapter): yes/no, a feature card's cancel and learn
 * more, the option cards' choices and submits, a scheme card's share menu and an input card's
 * date and a scheme card's bookmark. `kind` picks the card; `holder` is that card's view holder. (These were the CardAdapter
 * cases of the shared click dispatchers.)
 */
class FeedCardClickListener(
    private val adapter: CardAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val card: CardDetailsResponseCardData,
    private val position: Int,
    private val kind: Int,
    private val flag: Ref.ObjectRef<Any?>? = null
) : View.OnClickListener {

    companion object {
        const val YES = 0
        const val NO = 1
        const val FEATURE_CANCEL = 2
        const val LEARN_MORE = 3
        const val SINGLE_SUBMIT = 4
        const val MULTI_SUBMIT = 5
        const val SINGLE_OPTIONS = 6
        const val MULTI_OPTIONS = 7
        const val SHARE_MENU = 8
        const val DATE = 9
        const val BOOKMARK = 10
    }

    override fun onClick(view: View) {
        val context = adapter.context!!
        when (kind) {
            YES -> {
                val h = holder as CardAdapter.YesNoViewHolder
                adapter.helper.disableView(h.yesButton)
                // The button's label is the answer.
                adapter.listener!!.onCardClick(context, 1, "", h.yesButton.text.toString(), "0", 0, position, card)
            }
            NO -> {
                val h = holder as CardAdapter.YesNoViewHolder
                adapter.helper.disableView(h.noButton)
                adapter.listener!!.onCardClick(context, 1, "", h.noButton.text.toString(), "0", 0, position, card)
            }
            FEATURE_CANCEL -> {
                adapter.helper.disableView((holder as CardAdapter.FeatureViewHolder).cancelIcon)
                adapter.listener!!.onCardClick(context, 1, "", "", "0", 0, position, card)
            }
            LEARN_MORE -> {
                adapter.helper.disableView((holder as CardAdapter.FeatureViewHolder).button)
                adapter.listener!!.onLearnMoreClick(context, 1, "", "", "1", 0, position, card)
            }
            SINGLE_SUBMIT -> {
                val h = holder as CardAdapter.SingleOptionViewHolder
                // Single choices go as the description, joined by ", ".
                submitChoices(h.submitButton, h.selectText, ", ")?.let {
                    adapter.listener!!.onCardClick(context, 1, "", it, "", 0, position, card)
                }
            }
            MULTI_SUBMIT -> {
                val h = holder as CardAdapter.MultiOptionViewHolder
                // Several choices go as the options selected, joined by "~".
                submitChoices(h.submitButton, h.selectText, "~")?.let {
                    adapter.listener!!.onCardClick(context, 1, it, "", "", 0, position, card)
                }
            }
            SINGLE_OPTIONS -> {
                val dialog = OptionSelectionDialog(
                    context, card.listOfOptionList, adapter,
                    (holder as CardAdapter.SingleOptionViewHolder).selectText, context.getString(R.string.choose_category)
                )
                dialog.show()
                dialog.window!!.setLayout(adapter.getScreenWidth(context) * 90 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            MULTI_OPTIONS -> {
                // maxSelection must be a number.
                val dialog = MultiOptionDialog(
                    context, card.listOfOptionList, adapter, card.maxSelection.toInt(),
                    (holder as CardAdapter.MultiOptionViewHolder).selectText
                )
                dialog.show()
                dialog.window!!.setLayout(adapter.getScreenWidth(context) * 90 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
            }
            SHARE_MENU -> {
                val popup = PopupMenu(context, view)
                popup.setOnMenuItemClickListener(ShareCardMenuListener(adapter, card, holder as CardAdapter.SchemeViewHolder))
                popup.inflate(R.menu.share_popup)
                popup.show()
            }
            BOOKMARK -> {
                val icon = (holder as CardAdapter.SchemeViewHolder).bookmarkIcon
                // A saved card ("Both") goes back to the feed and the reverse; the flag tells the
                // listener the state before the click, and the card is sent in its new state.
                val saved = card.cardTab == "Both"
                flag!!.element = saved
                Glide.with(context).load(if (saved) R.drawable.ic_outline_bookmark_border_24 else R.drawable.ic_baseline_bookmark_24).into(icon)
                card.cardTab = if (saved) "Feed" else "Both"
                adapter.listener!!.onBookmarkClick(context, 0, "", "", "", if (saved) 0 else 1, position, icon, saved, card)
            }
            DATE -> {
                val h = holder as CardAdapter.TextInputViewHolder
                DatePickerDialog(context, { _, year, month, day ->
                    // Shown as "dd / MM / yyyy"; the picker's months count from 0.
                    h.dateText.text = String.format("%02d / %02d / %d", day, month + 1, year)
                }, h.year, h.month, h.day).show()
            }
        }
    }

    /**
     * The option values of the chosen labels (the card's optionList holds the values in the order
     * of its listOfOptionList labels), or null with a message when nothing is chosen. The submit
     * button is disabled either way.
     */
    private fun submitChoices(submit: Button, chosen: TextView, separator: String): String? {
        adapter.helper.disableView(submit)
        if (chosen.text.isEmpty()) {
            adapter.helper.showMessage(adapter.context, holder.itemView, adapter.context!!.getString(R.string.please_choose_category))
            return null
        }
        val labels = card.listOfOptionList
        val values = card.optionList.trim().split(",")
        val answer = ArrayList<String>()
        for (label in chosen.text.toString().trim().split(",")) {
            for (j in labels.indices) {
                if (label.trim() == labels[j]) answer.add(values[j])
            }
        }
        return answer.joinToString(separator).trim()
    }
}
