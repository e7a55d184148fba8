/*
 * Serves two unrelated roles that share the owner, payload and index fields, and the constructor
 * used decides which role works. Built with a card adapter, it acts as a popup menu listener that
 * reports the notNow item to the adapter's action listener with the card and index and ignores
 * other items. Built with an Uploader, it acts as a critical section whose execute passes the
 * uploader, transport context and index to Uploader.h and returns the result.
 */
package app.ui;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.jvm.internal.Intrinsics;

public final class NotNowMenuListener implements PopupMenu.OnMenuItemClickListener, SynchronizationGuard.CriticalSection {

    /**
     * These are cast back on use, so onMenuItemClick needs the card adapter constructor and
     * execute needs the Uploader one. The other pairing throws ClassCastException.
     */
    public final Object owner, payload;
    public final int index;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final CardAdapter this$0 = (CardAdapter) owner;
        final int index = this.index;
        final CardDetailsResponseCardData card = (CardDetailsResponseCardData) payload;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");
        int id = item.getItemId();
        // Only notNow is handled, and it sends the same fixed arguments as the notNow path in
        // CardMenuListener.
        if (id == R.id.notNow) {
            CardAdapter.CardActionListener cardActionListener = this$0.listener;
            Intrinsics.checkNotNull(cardActionListener);
            Context context = this$0.context;
            Intrinsics.checkNotNull(context);
            cardActionListener.onCardClick(context, 1, "", "", "0", 0, index, card);
            return true;
        }
        return false;
    }

    public NotNowMenuListener(CardAdapter owner, int index, CardDetailsResponseCardData payload) {
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    // Also used as the uploader's critical section
    public NotNowMenuListener(Uploader owner, TransportContext payload, int index) {
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object execute() {
        return Uploader.h((Uploader) owner, (TransportContext) payload, index);
    }
}
