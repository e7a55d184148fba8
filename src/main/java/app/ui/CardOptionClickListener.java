/*
 * Handles two kinds of click on a CardListAdapter card at a known list position. Action 0 opens a
 * popup anchored on the clicked view and sends the chosen item to a CardMenuListener built with
 * action 0; any other action reports a share click with position and card to the adapter's
 * CardActionListener.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import kotlin.jvm.internal.Intrinsics;

public final class CardOptionClickListener implements View.OnClickListener {
    // Selects which of the click behaviours below runs
    public final int action;
    public final CardListAdapter owner;
    /**
     * Row position fixed at construction; both handlers pass it on without rereading it from the
     * adapter.
     */
    public final int position;
    public final CardDetailsResponseCardData card;


    public CardOptionClickListener(CardListAdapter owner, int position, CardDetailsResponseCardData card, int action) {
        this.action = action;

        this.owner = owner;
        this.position = position;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                showPopupMenu(this.owner, this.position, this.card, view);
                return;
            default:
                onCardClicked(this.owner, this.position, this.card, view);
                return;
        }
    }

    /**
     * The popup needs the adapter's context, checked for null first; the listener is attached, the
     * menu inflated, then the popup shown.
     */
    private static void showPopupMenu(CardListAdapter adapter, int position, CardDetailsResponseCardData card, View option) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        PopupMenu popup = new PopupMenu(context, option);
        // The trailing 0 is the action code CardMenuListener uses to pick its behaviour.
        popup.setOnMenuItemClickListener(new CardMenuListener(adapter, position, card, 0));
        popup.inflate(R.menu.poupup_menu);
        popup.show();
    }

    /**
     * Sends onShareClicked with 0, "", "", "1", 0, then position and card; a null listener or
     * context throws before the call.
     */
    private static void onCardClicked(CardListAdapter adapter, int position, CardDetailsResponseCardData card, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        CardListAdapter.CardActionListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        listener.onShareClicked(context, 0, "", "", "1", 0, position, card);
    }

}
