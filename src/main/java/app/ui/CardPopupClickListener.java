/*
 * Handles two kinds of click on a CardAdapter card at a stored list position. Action 0 opens a
 * popup on the clicked view whose selection goes to CardNotNowMenuListener along with adapter,
 * position and card; any other action sends a button click with the position and card to the
 * adapter's CardActionListener.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import kotlin.jvm.internal.Intrinsics;

public final class CardPopupClickListener implements View.OnClickListener {
    // Selects which of the click behaviours below runs
    public final int action;
    public final CardAdapter owner;
    /**
     * Captured at construction and passed on unchanged; it is not refreshed if the rows change
     * before the click.
     */
    public final int position;
    public final CardDetailsResponseCardData card;


    public CardPopupClickListener(CardAdapter owner, int position, CardDetailsResponseCardData card, int action) {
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
     * Builds the popup on the adapter's context, which must be non-null, attaches the listener,
     * inflates the menu and then shows it.
     */
    private static void showPopupMenu(CardAdapter adapter, int position, CardDetailsResponseCardData card, View option) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        PopupMenu popup = new PopupMenu(context, option);
        popup.setOnMenuItemClickListener(new CardNotNowMenuListener(adapter, position, card));
        popup.inflate(R.menu.poupup_menu_not_now);
        popup.show();
    }

    /**
     * Calls onButtonClick with 0, "", "", "1" and 0, then the stored position and card; listener
     * and context are read and null-checked at click time.
     */
    private static void onCardClicked(CardAdapter adapter, int position, CardDetailsResponseCardData card, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        CardAdapter.CardActionListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        listener.onButtonClick(context, 0, "", "", "1", 0, position, card);
    }

}
