package app.ui;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;

/**
 * Handles the card overflow menu. It returns true for the two items it handles and false for all
 * others.
 */
public final class CardMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CardAdapter adapter;
    public final int position;
    public final CardDetailsResponseCardData card;
    public final z6.t_2 flag;
    public final CardAdapter.SchemeViewHolder holder;

    public CardMenuItemClickListener(CardAdapter adapter, int position, CardDetailsResponseCardData card, z6.t_2 flag, CardAdapter.SchemeViewHolder holder) {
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
        z6.t_2 flag = this.flag;
        CardAdapter.SchemeViewHolder holder = this.holder;
        l2.h_2.e(adapter, "this$0");
        l2.h_2.e(card, "$card");
        l2.h_2.e(flag, "$flag");
        l2.h_2.e(holder, "this$1");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.remove_feed) {
            CardAdapter.CardActionListener listener = adapter.listener;
            l2.h_2.c(listener);
            Context ctx = adapter.context;
            l2.h_2.c(ctx);
            // Remove sends action 1 with "0" strings, and the card's tab is left unchanged.
            listener.onOptionClick(ctx, 1, "", "0", "0", 0, position, card);
            return true;
        }
        if (itemId != R.id.showMore) {
            return false;
        }
        // Unlike the bookmark click, "show more" sets the flag but does not change the card's tab.
        // "Both" sends TRUE with 1, and any other tab sends FALSE with 0.
        if (l2.h_2.a(card.getCardTab(), "Both")) {
            flag.a = Boolean.TRUE;
            CardAdapter.CardActionListener cb = adapter.listener;
            l2.h_2.c(cb);
            Context ctx2 = adapter.context;
            l2.h_2.c(ctx2);
            Object flagVal = flag.a;
            l2.h_2.c(flagVal);
            cb.onFeedToggled(ctx2, 0, "", "", "1", 1, position, holder.bookmarkIcon, (Boolean) flagVal, card);
        } else {
            flag.a = Boolean.FALSE;
            CardAdapter.CardActionListener cb2 = adapter.listener;
            l2.h_2.c(cb2);
            Context ctx3 = adapter.context;
            l2.h_2.c(ctx3);
            Object flagVal2 = flag.a;
            l2.h_2.c(flagVal2);
            cb2.onFeedToggled(ctx3, 0, "", "", "1", 0, position, holder.bookmarkIcon, (Boolean) flagVal2, card);
        }
        return true;
    }
}
