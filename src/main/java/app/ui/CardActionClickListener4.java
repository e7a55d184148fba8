/*
 * Handles taps for two kinds of card row, chosen by the constructor used: the bookmark icon on a
 * scheme card (kind 0) and the refresh icon on a bank card row (kind 1). The four Object fields
 * hold that row's captured values and are cast back in onClick, so their types depend on the
 * constructor that built the listener. A bookmark tap flips the card between the "Both" and "Feed"
 * tabs, swaps the icon through Glide and reports the new state to the adapter's listener.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import com.wellevo.tvamapp.mvvm.models.response.BankCard;
import com.wellevo.tvamapp.mvvm.ui.carouselcard.StackLayoutAdapterNew;
import com.bumptech.glide.Glide;

import app.home2.NudgeCardPagerAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CardActionClickListener4 implements View.OnClickListener {
    /**
     * Set to 0 by the scheme-card constructor and 1 by the nudge constructor; onClick treats any
     * value other than 0 as the bank-card case.
     */
    public final int kind;
    public final Object first;
    public final int position;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Keeps the whole nudge list rather than one element, so the card at position is read only
     * when the tap happens.
     */
    public CardActionClickListener4(NudgeCardPagerAdapter.NudgeCardListener onAction, Context ctx, int position, List nudgeList,
            StackLayoutAdapterNew.HomeRecyclerViewHolder.ItemPermissionWithBankData holder) {
        this.kind = 1;
        this.first = onAction;
        this.second = ctx;
        this.position = position;
        this.third = nudgeList;
        this.fourth = holder;
    }

    /**
     * flag is a Ref.ObjectRef shared with the caller, so the Boolean written on a tap is seen by
     * any other code holding the same reference.
     */
    public CardActionClickListener4(CardDetailsResponseCardData card, Ref.ObjectRef flag, CardAdapter adapter, CardAdapter.SchemeViewHolder holder, int position) {
        this.kind = 0;
        this.first = card;
        this.second = flag;
        this.third = adapter;
        this.fourth = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CardDetailsResponseCardData card = (CardDetailsResponseCardData) this.first;
                Ref.ObjectRef flag = (Ref.ObjectRef) this.second;
                CardAdapter adapter = (CardAdapter) this.third;
                CardAdapter.SchemeViewHolder holder = (CardAdapter.SchemeViewHolder) this.fourth;
                int position = this.position;
                Intrinsics.checkNotNullParameter(card, "$card");
                Intrinsics.checkNotNullParameter(flag, "$flag");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // A card in both tabs is un-bookmarked: flag becomes TRUE, the outline icon shows,
                // the tab drops to "Feed" and the listener gets 0 as its sixth argument. Any other
                // tab takes the reverse path: FALSE, the filled icon, "Both" and 1.
                if (Intrinsics.areEqual(card.getCardTab(), "Both")) {
                    flag.element = Boolean.TRUE;
                    Context context = adapter.context;
                    Intrinsics.checkNotNull(context);
                    Glide.with(context).load(R.drawable.ic_outline_bookmark_border_24).into(holder.bookmarkIcon);
                    // The tab changes before the listener call, so onBookmarkClick receives the
                    // card already in its new state.
                    card.setCardTab("Feed");
                    CardAdapter.CardActionListener cardActionListener = adapter.listener;
                    Intrinsics.checkNotNull(cardActionListener);
                    Context ctx = adapter.context;
                    Intrinsics.checkNotNull(ctx);
                    Object value = flag.element;
                    Intrinsics.checkNotNull(value);
                    cardActionListener.onBookmarkClick(ctx, 0, "", "", "", 0, position, holder.bookmarkIcon, (Boolean) value, card);
                    return;
                }
                flag.element = Boolean.FALSE;
                Context context2 = adapter.context;
                Intrinsics.checkNotNull(context2);
                Glide.with(context2).load(R.drawable.ic_baseline_bookmark_24).into(holder.bookmarkIcon);
                card.setCardTab("Both");
                CardAdapter.CardActionListener cardActionListener2 = adapter.listener;
                Intrinsics.checkNotNull(cardActionListener2);
                Context ctx2 = adapter.context;
                Intrinsics.checkNotNull(ctx2);
                Object value2 = flag.element;
                Intrinsics.checkNotNull(value2);
                cardActionListener2.onBookmarkClick(ctx2, 0, "", "", "", 1, position, holder.bookmarkIcon, (Boolean) value2, card);
                return;
            }
            // Kind 1 passes the listener the BankCard at position, looked up at tap time, together
            // with the row's refresh icon view.
            default:
                // As the bank card row's refresh icon does: any failure is swallowed.
                try {
                    ((NudgeCardPagerAdapter.NudgeCardListener) this.first).onBankCardAction((Context) this.second, this.position,
                        (BankCard) ((List) this.third).get(this.position),
                        ((StackLayoutAdapterNew.HomeRecyclerViewHolder.ItemPermissionWithBankData) this.fourth).getIvIdRefreshBankcard());
                } catch (Exception e) {
                }
                return;
        }
    }

}
