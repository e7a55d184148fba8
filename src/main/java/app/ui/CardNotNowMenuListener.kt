package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData

/**
 * The "not now" menu of a feed card: the card is answered as put off (cancelled, not
 * interested). (The card role of NotNowMenuListener.)
 */
class CardNotNowMenuListener(
    private val adapter: CardAdapter,
    private val position: Int,
    private val card: CardDetailsResponseCardData
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.notNow) return false
        adapter.listener!!.onCardClick(adapter.context!!, 1, "", "", "0", 0, position, card)
        return true
    }
}
