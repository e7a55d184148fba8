/*
 * Routes popup menu choices for a card back to the owning adapter's action listener, with action
 * deciding which adapter type owner is. Action 0 treats owner as a CardListAdapter. There,
 * remove_feed clears its isExpanded flag and reports onOptionRemoved, while showMore sets the flag
 * and reports onLoanClicked. Any other action treats owner as a CardAdapter and reports
 * onCardClick only for the notNow item. The method returns true when it handled the item and false
 * otherwise.
 */
package app.ui;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;

import kotlin.jvm.internal.Intrinsics;

public final class CardMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final int position, action;
    public final Object owner;
    public final CardDetailsResponseCardData card;

    /**
     * owner is typed only as RecyclerView.Adapter, so action must match its real class.
     * onMenuItemClick casts to CardListAdapter for 0 and to CardAdapter for any other value.
     */
    public CardMenuListener(RecyclerView.Adapter owner, int position, CardDetailsResponseCardData card, int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
        this.card = card;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (action) {
            case 0: {
                CardListAdapter this$0 = (CardListAdapter) owner;
                int position = this.position;
                CardDetailsResponseCardData card = this.card;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                int id = item.getItemId();
                if (id == R.id.remove_feed) {
                    // The flag is written on the adapter before the listener call, so the listener
                    // receives false here and true for showMore, matching what the adapter now
                    // holds.
                    this$0.isExpanded = false;
                    CardListAdapter.CardActionListener cardActionListener = this$0.listener;
                    Intrinsics.checkNotNull(cardActionListener);
                    Context context = this$0.context;
                    Intrinsics.checkNotNull(context);
                    Boolean isExpanded = this$0.isExpanded;
                    Intrinsics.checkNotNull(isExpanded);
                    cardActionListener.onOptionRemoved(context, 1, "", "0", "0", 0, position, isExpanded, card);
                } else if (id == R.id.showMore) {
                    this$0.isExpanded = true;
                    CardListAdapter.CardActionListener cardActionListener = this$0.listener;
                    Intrinsics.checkNotNull(cardActionListener);
                    Context context = this$0.context;
                    Intrinsics.checkNotNull(context);
                    Boolean isExpanded = this$0.isExpanded;
                    Intrinsics.checkNotNull(isExpanded);
                    cardActionListener.onLoanClicked(context, 0, "", "", "1", 1, position, isExpanded, card);
                } else {
                    // Any other item id is left unhandled, and the menu sees false.
                    return false;
                }
                return true;
            }
            default: {
                CardAdapter this$0 = (CardAdapter) owner;
                int position = this.position;
                CardDetailsResponseCardData card = this.card;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                int id = item.getItemId();
                if (id == R.id.notNow) {
                    CardAdapter.CardActionListener cardActionListener = this$0.listener;
                    Intrinsics.checkNotNull(cardActionListener);
                    Context context = this$0.context;
                    Intrinsics.checkNotNull(context);
                    cardActionListener.onCardClick(context, 1, "", "", "0", 0, position, card);
                    return true;
                }
                return false;
            }
        }
    }
}
