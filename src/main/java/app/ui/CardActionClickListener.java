/*
 * Turns a click on a CardAdapter card into a detailed-link call on the adapter's
 * CardActionListener. Both branches send the same fixed arguments 1, "", "", "1" and 0 together
 * with the card, so the action code does not change what the listener receives.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import kotlin.jvm.internal.Intrinsics;

public final class CardActionClickListener implements View.OnClickListener {
    // Selects which of the click behaviours below runs
    public final int action;
    /**
     * Supplies listener and context at click time, so values set on the adapter after this object
     * was built are the ones used.
     */
    public final CardAdapter owner;
    public final CardDetailsResponseCardData card;


    public CardActionClickListener(CardAdapter owner, CardDetailsResponseCardData card, int action) {
        this.action = action;

        this.owner = owner;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                onPrimaryClick(this.owner, this.card, view);
                return;
            default:
                onSecondaryClick(this.owner, this.card, view);
                return;
        }
    }

    /**
     * Reads adapter.listener and adapter.context at click time; if either is null, checkNotNull
     * throws and the listener is not called.
     */
    private static void onPrimaryClick(CardAdapter adapter, CardDetailsResponseCardData card, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        CardAdapter.CardActionListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        listener.onDetailedLinkClick(context, 1, "", "", "1", 0, card);
    }

    /**
     * Runs for every action other than 0 and sends exactly the same call as onPrimaryClick.
     */
    private static void onSecondaryClick(CardAdapter adapter, CardDetailsResponseCardData card, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        CardAdapter.CardActionListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        listener.onDetailedLinkClick(context, 1, "", "", "1", 0, card);
    }

}
