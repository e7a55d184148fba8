/*
 * Dispatches a click to one of five handlers by action code, casting owner and data to that
 * handler's types: a card list share, an order-history transaction, a gift item, an insight card,
 * or a location answer on a question card. The integer position is passed with every call as the
 * row or index the receiver uses. The two constructors store the same fields and differ only in
 * whether position comes before or after data.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellevo.tvamapp.gift.data.models.GiftModel;
import com.wellevo.tvamapp.model.response.Transaction;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import com.wellevo.tvamapp.mvvm.models.response.InSightCard;
import com.wellevo.tvamapp.mvvm.models.response.QuestionCard;

import app.binding.CardGridBinding;
import app.gift.adapter.GiftingAdapter;
import app.home2.InsightsPagerAdapter;
import app.home2.QuestionCardAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MixedActionClickListener implements View.OnClickListener {
    // Selects which of the click behaviours below runs
    public final int action;
    /**
     * Adapter or view holder the handler acts on, e.g. OrderHistoryAdapter for action 1 and a
     * LocationViewHolder for every action above 3.
     */
    public final Object owner;
    public final int position;
    /**
     * Payload cast per action; for action 3 it is the ViewGroup container that the insight
     * listener receives, not a model.
     */
    public final Object data;


    public MixedActionClickListener(Object owner, int position, Object data, int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Every action above 3 submits a location answer, so an unknown code casts owner and data
        // as a LocationViewHolder and a QuestionCard.
        switch (this.action) {
            case 0:
                onCardClicked((CardListAdapter) this.owner, this.position, (CardDetailsResponseCardData) this.data, view);
                return;
            case 1:
                onTransactionClicked((Transaction) this.data, (OrderHistoryAdapter) this.owner, this.position, view);
                return;
            case 2:
                onGiftClicked((GiftModel) this.data, (GiftingAdapter) this.owner, this.position, view);
                return;
            case 3:
                onInsightClicked((ViewGroup) this.data, (InsightsPagerAdapter) this.owner, this.position, view);
                return;
            default:
                onLocationClicked((QuestionCard) this.data, (QuestionCardAdapter.LocationViewHolder) this.owner, this.position, view);
                return;
        }
    }

    /**
     * Same fields as the other constructor with data and position swapped in the parameter list;
     * calls with (Object, int, Object, int) and (Object, Object, int, int) pick different
     * constructors.
     */
    public MixedActionClickListener(Object owner, Object data, int position, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }


    /**
     * Sends onShareClicked with 0, "", "", "1", 0, position and card; a null listener or context
     * throws first.
     */
    private static void onCardClicked(CardListAdapter adapter, int position, CardDetailsResponseCardData card, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        CardListAdapter.CardActionListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        listener.onShareClicked(context, 0, "", "", "1", 0, position, card);
    }

    /**
     * Hands the transaction and its position to the adapter to open.
     */
    private static void onTransactionClicked(Transaction currentItem, OrderHistoryAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");

        adapter.openTransaction(currentItem, position);
    }

    /**
     * Invokes the adapter's onItemAction callback with false, the item, its position and the
     * adapter's type.
     */
    private static void onGiftClicked(GiftModel item, GiftingAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$mItem");

        adapter.onItemAction.invoke(Boolean.FALSE, item, position, adapter.type);
    }

    /**
     * Looks the card up by position in adapter.cards; a null list gives a null card, while an
     * index out of range throws. E.g. position 2 with three cards passes the third one.
     */
    private static void onInsightClicked(ViewGroup container, InsightsPagerAdapter adapter, int position, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(container, "$container");

        InsightsPagerAdapter.InsightActionListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        List<InSightCard> cards = adapter.cards;
        InSightCard card = cards != null ? cards.get(position) : null;
        CardGridBinding binding = adapter.bindingWithButton;
        // A null bindingWithButton never reaches the listener. The branch ends in throw null, a
        // NullPointerException, unless Intrinsics.throwUninitializedPropertyAccessException throws first.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingWithButton");
            throw null;
        }
        // The binding's secondCard view is passed along with the card, position and container.
        listener.onCardClicked(context, card, binding.secondCard, position, container);
    }

    /**
     * Submits the literal answer "loc" with the fixed code 6 through the holder's fragment.
     */
    private static void onLocationClicked(QuestionCard item, QuestionCardAdapter.LocationViewHolder viewHolder, int position, View it) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        viewHolder.homeFragment.submitQuestionAnswer(item, "loc", position, 6);
    }

}
