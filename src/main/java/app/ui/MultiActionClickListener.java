/*
 * Dispatches a click to one of eight behaviours by action code, casting holder and item to the
 * types each one needs. The cases cover card list share and card button clicks, a loan card in a
 * pager adapter, three question-card answers read from the holder's bound widgets, a dispute row,
 * and case 6, which hands off to TeleListListener. Each answer is sent through the holder's
 * fragment with the card, its value, the position and a fixed code per question kind.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.model.response.GetFamilyMemberX;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.PrivaVioCardsResponseData;
import com.wellevo.tvamapp.mvvm.models.response.QuestionCard;
import com.wellevo.tvamapp.yblUpiApp.model.response.DisputeListResponse;

import java.util.ArrayList;

import app.home2.QuestionCardAdapter;
import app.telemedicine.ui.FamilyMemberAdapter;
import app.transactionhistory.DisputeListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the click behaviours below runs
    public final int action;
    /**
     * Adapter or view holder; its type depends on action, e.g. CounterViewHolder for 3 and
     * DisputeListAdapter for every action above 6.
     */
    public final Object holder;
    /**
     * Payload cast per action: a card for 0 and 2, loan card data for 1, a QuestionCard for 3 to
     * 5, dispute data above 6.
     */
    public final Object item;
    public final int position;

    /**
     * Typed constructor for question-card view holders; action must be one whose branch casts
     * holder to the kind passed, e.g. 3 for a CounterViewHolder.
     */
    public MultiActionClickListener(RecyclerView.ViewHolder holder, QuestionCard item, int position, int action) {
        this.action = action;
        this.holder = holder;

        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Every action above 6 is treated as a dispute row click, so an unknown code casts holder
        // to DisputeListAdapter.
        switch (this.action) {
            case 0:
                onCardListClicked((CardListAdapter) this.holder, this.position, (CardDetailsResponseCardData) this.item, v);
                return;
            case 1:
                onLoanCardClicked((PrivaVioCardPagerAdapter) this.holder, this.position, (PrivaVioCardsResponseData) this.item, v);
                return;
            case 2:
                onCardAdapterClicked((CardAdapter) this.holder, this.position, (CardDetailsResponseCardData) this.item, v);
                return;
            case 3:
                onCounterSubmitted((QuestionCardAdapter.CounterViewHolder) this.holder, (QuestionCard) this.item, this.position, v);
                return;
            case 4:
                onSpinnerSubmitted((QuestionCardAdapter.SpinnerViewHolder) this.holder, (QuestionCard) this.item, this.position, v);
                return;
            case 5:
                onRatingSubmitted((QuestionCardAdapter.RatingViewHolder) this.holder, (QuestionCard) this.item, this.position, v);
                return;
            case 6:
                // A new TeleListListener is built on each click with holder, item, 6 and position
                // in that order and run with the same view.
                new app.telemedicine.ui.TeleListListener(this.holder, this.item, 6, this.position).onClick(v);
                return;
            default:
                onDisputeClicked((DisputeListAdapter) this.holder, this.position, (DisputeListResponse.DisputeListData) this.item, v);
                return;
        }
    }

    /**
     * Untyped constructor for every action; nothing is checked until onClick casts holder and
     * item.
     */
    public MultiActionClickListener(Object holder, int position, Object item, int action) {
        this.action = action;
        this.holder = holder;

        this.position = position;
        this.item = item;
    }


    /**
     * Sends onShareClicked with 0, "", "", "1", 0, position and card; listener and context are
     * read at click time and must be non-null.
     */
    private static void onCardListClicked(CardListAdapter adapter, int position, CardDetailsResponseCardData card, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        CardListAdapter.CardActionListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        listener.onShareClicked(context, 0, "", "", "1", 0, position, card);
    }

    /**
     * Uses the adapter's getListener and getContext, each null-checked, then passes the context,
     * position and loan card data.
     */
    private static void onLoanCardClicked(PrivaVioCardPagerAdapter adapter, int position, PrivaVioCardsResponseData card, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        PrivaVioCardPagerAdapter.OnLoanCardClickListener listener = adapter.getListener();
        Intrinsics.checkNotNull(listener);
        Context context = adapter.getContext();
        Intrinsics.checkNotNull(context);
        listener.onLoanCardClick(context, position, card);
    }

    /**
     * Calls onButtonClick with 0, "", "", "1", 0, then position and card, after both null checks
     * pass.
     */
    private static void onCardAdapterClicked(CardAdapter adapter, int position, CardDetailsResponseCardData card, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");

        CardAdapter.CardActionListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        listener.onButtonClick(context, 0, "", "", "1", 0, position, card);
    }

    private static void onCounterSubmitted(QuestionCardAdapter.CounterViewHolder viewHolder, QuestionCard item, int position, View it) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // The counter's current value at click time is sent as the answer, with code 7.
        viewHolder.homeFragment.submitQuestionAnswer(item, viewHolder.binding.counter.getCurrentValue(), position, 7);
    }

    private static void onSpinnerSubmitted(QuestionCardAdapter.SpinnerViewHolder viewHolder, QuestionCard item, int position, View it) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // getSelectedItem returns null when the spinner has nothing selected, and toString then
        // throws NullPointerException; otherwise the item's text is sent with code 3.
        viewHolder.homeFragment.submitQuestionAnswer(item, viewHolder.binding.spinner.getSelectedItem().toString(), position, 3);
    }

    private static void onRatingSubmitted(QuestionCardAdapter.RatingViewHolder viewHolder, QuestionCard item, int position, View it) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // The float rating becomes a string, then is trimmed: 3.5 gives "3.5" and 4 gives "4.0";
        // it is sent with code 9.
        viewHolder.homeFragment.submitQuestionAnswer(item, StringsKt.trim(String.valueOf(viewHolder.binding.ratingBar.getRating())).toString(), position, 9);
    }

    private static void onMemberClicked(FamilyMemberAdapter adapter, int position, FamilyMemberAdapter.MemberViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        FamilyMemberAdapter.MemberSelectListener listener = adapter.listener;
        if (listener != null) {
            ArrayList<GetFamilyMemberX> members = adapter.members;
            GetFamilyMemberX member;
            if (members != null) {
                member = members.get(position);
            } else {
                member = null;
            }
            Intrinsics.checkNotNull(member);
            listener.onMemberSelected(member, position, holder.getRadioButton().getText().toString());
        }
    }

    private static void onDisputeClicked(DisputeListAdapter adapter, int position, DisputeListResponse.DisputeListData obj, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(obj, "$obj");

        // adapter.listener must be set; it gets the row position and the dispute data.
        adapter.listener.onItemClick(position, obj);
    }

}
