/*
 * Handles the popup menu of a scheme card row. "Remove feed" asks the adapter's listener to act on
 * the card, and "Show more" reports the card's bookmark state through onBookmarkClick; any other
 * item is left unhandled. Unlike the bookmark icon tap, this path changes neither the card's tab
 * nor the icon, only the shared flag.
 */
package app.ui;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CardMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CardAdapter adapter;
    public final int position;
    public final CardDetailsResponseCardData card;
    public final Ref.ObjectRef flag;
    public final CardAdapter.SchemeViewHolder holder;

    public CardMenuItemClickListener(CardAdapter adapter, int position, CardDetailsResponseCardData card, Ref.ObjectRef flag, CardAdapter.SchemeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.card = card;
        this.flag = flag;
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CardAdapter adapter = this.adapter;
        int position = this.position;
        CardDetailsResponseCardData card = this.card;
        Ref.ObjectRef flag = this.flag;
        CardAdapter.SchemeViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");
        Intrinsics.checkNotNullParameter(flag, "$flag");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        int itemId = menuItem.getItemId();
        // The two handled items return true, so the menu counts the click as consumed; every other
        // item returns false.
        if (itemId == R.id.remove_feed) {
            CardAdapter.CardActionListener listener = adapter.listener;
            Intrinsics.checkNotNull(listener);
            Context ctx = adapter.context;
            Intrinsics.checkNotNull(ctx);
            // The card and its position identify the row; the numbers and strings are passed
            // exactly as written.
            listener.onCardActionClick(ctx, 1, "", "0", "0", 0, position, card);
            return true;
        }
        // Anything that is neither remove_feed nor showMore returns false here without touching
        // flag.
        if (itemId != R.id.showMore) {
            return false;
        }
        // A card in both tabs sets flag TRUE and passes 1 as the sixth argument, and any other tab
        // sets FALSE and passes 0. The fifth argument is "1" in both branches, where the bookmark
        // icon tap passes "".
        if (Intrinsics.areEqual(card.getCardTab(), "Both")) {
            flag.element = Boolean.TRUE;
            CardAdapter.CardActionListener cb = adapter.listener;
            Intrinsics.checkNotNull(cb);
            Context ctx2 = adapter.context;
            Intrinsics.checkNotNull(ctx2);
            Object flagVal = flag.element;
            Intrinsics.checkNotNull(flagVal);
            cb.onBookmarkClick(ctx2, 0, "", "", "1", 1, position, holder.bookmarkIcon, (Boolean) flagVal, card);
        } else {
            flag.element = Boolean.FALSE;
            CardAdapter.CardActionListener cb2 = adapter.listener;
            Intrinsics.checkNotNull(cb2);
            Context ctx3 = adapter.context;
            Intrinsics.checkNotNull(ctx3);
            Object flagVal2 = flag.element;
            Intrinsics.checkNotNull(flagVal2);
            cb2.onBookmarkClick(ctx3, 0, "", "", "1", 0, position, holder.bookmarkIcon, (Boolean) flagVal2, card);
        }
        return true;
    }
}
