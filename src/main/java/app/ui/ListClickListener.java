/*
 * Passes a click on a list or pager item to the owning adapter's listener, choosing among ten
 * branches by the type code set at construction. Each instance keeps only the owner and the
 * clicked position. The data is looked up in the adapter's list at click time, so it reflects the
 * list as it is then. Some branches need the listener and context to be set and throw if they are
 * not. Others do nothing when no listener is set. Types 0 to 8 have their own branch, and any
 * other value goes to the transaction history adapter.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.binding.ItemHomeNudgeCardBinding;
import app.binding.ItemNudgeCardWithButtonBinding;
import app.billers.BannerPagerAdapter;
import app.listeners2.FamilyMemberAdapter;
import app.scroll.SumAssuredAdapter;
import app.transactionhistory.TransactionHistoryAdapter;

import com.wellevo.tvamapp.billpayments.models.response.BillerCardObject;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.CustomerInsuranceAmount;
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListClickListener implements View.OnClickListener {

    /**
     * Picks the adapter class that target is cast to.
     */
    public final int type;
    public final Object target;
    /**
     * Row index used on each click to look up the item in the adapter's list.
     */
    public final int position;

    public ListClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                NudgeCardPagerAdapter nudgeCardPagerAdapter = (NudgeCardPagerAdapter) target;

                int position = this.position;
                Intrinsics.checkNotNullParameter(nudgeCardPagerAdapter, "this$0");
                // The listener and context are required; checkNotNull throws if either is missing.
                NudgeCardPagerAdapter.NudgeClickListener nudgeClickListener = nudgeCardPagerAdapter.listener;
                Intrinsics.checkNotNull(nudgeClickListener);
                Context context = nudgeCardPagerAdapter.context;
                Intrinsics.checkNotNull(context);
                List<NudgeCard> cards = nudgeCardPagerAdapter.cards;
                // With no cards list, the listener gets a null card instead of an exception.
                NudgeCard card = cards != null ? cards.get(position) : null;
                ItemHomeNudgeCardBinding binding = nudgeCardPagerAdapter.binding;
                // binding is a late-initialised property. If it was never set, Kotlin's
                // uninitialised-property exception is thrown, and the trailing throw null is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The view passed is the parent card from the adapter's single binding field, not
                // a view looked up by position.
                nudgeClickListener.onNudgeClick(context, card, binding.parentCard);
                return;
            case 1:
                EmiCardPagerAdapter emiCardPagerAdapter = (EmiCardPagerAdapter) target;

                int position2 = this.position;
                Intrinsics.checkNotNullParameter(emiCardPagerAdapter, "this$0");
                EmiCardPagerAdapter.EmiCardListener emiCardListener = emiCardPagerAdapter.listener;
                Intrinsics.checkNotNull(emiCardListener);
                Context context2 = emiCardPagerAdapter.context;
                Intrinsics.checkNotNull(context2);
                // The card is fetched by position from the adapter's cards list. Unlike type 0,
                // the list itself is not null-checked.
                emiCardListener.onPayNow(context2, emiCardPagerAdapter.cards.get(position2));
                return;
            case 2:
                BillCardPagerAdapter billCardPagerAdapter = (BillCardPagerAdapter) target;

                int position3 = this.position;
                Intrinsics.checkNotNullParameter(billCardPagerAdapter, "this$0");
                BillCardPagerAdapter.BillCardClickListener billCardClickListener = billCardPagerAdapter.listener;
                Intrinsics.checkNotNull(billCardClickListener);
                Context context3 = billCardPagerAdapter.context;
                Intrinsics.checkNotNull(context3);
                // The bill is read the same way, from the bills list at the stored position.
                billCardClickListener.onBillPayClick(context3, billCardPagerAdapter.bills.get(position3));
                return;
            case 3:
                ScrollableCardPagerAdapter scrollableCardPagerAdapter = (ScrollableCardPagerAdapter) target;

                int position4 = this.position;
                Intrinsics.checkNotNullParameter(scrollableCardPagerAdapter, "this$0");
                ScrollableCardPagerAdapter.OnCardClickListener onCardClickListener = scrollableCardPagerAdapter.listener;
                Intrinsics.checkNotNull(onCardClickListener);
                Context context4 = scrollableCardPagerAdapter.context;
                Intrinsics.checkNotNull(context4);
                onCardClickListener.onCardClick(context4, scrollableCardPagerAdapter.cards.get(position4));
                return;
            case 4:
                // Marks the language as selected and reports it
                LanguageAdapter languageAdapter = (LanguageAdapter) target;

                int position5 = this.position;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                // The index is stored before notifyDataSetChanged, so every row redraws against
                // the new selection.
                languageAdapter.selectedIndex = position5;
                languageAdapter.notifyDataSetChanged();
                LanguageAdapter.OnLanguageSelectedListener onLanguageSelectedListener = languageAdapter.listener;
                if (onLanguageSelectedListener != null) {
                    ArrayList<String> arrayList = languageAdapter.items;
                    // A null items list sends a null language. The index and the adapter's
                    // tvSelect are passed either way.
                    onLanguageSelectedListener.onLanguageSelected(arrayList == null ? null : arrayList.get(languageAdapter.selectedIndex), languageAdapter.selectedIndex, languageAdapter.tvSelect);
                    return;
                }
                return;
            case 5:
                FamilyMemberAdapter familyMemberListAdapter = (FamilyMemberAdapter) target;

                int position6 = this.position;
                Intrinsics.checkNotNullParameter(familyMemberListAdapter, "this$0");
                FamilyMemberAdapter.OnMemberActionListener onMemberActionListener = familyMemberListAdapter.listener;
                if (onMemberActionListener != null) {
                    // The listener gets the whole members list, the position and the fixed action
                    // string DELETE.
                    onMemberActionListener.onMemberAction(familyMemberListAdapter.members, position6, "DELETE");
                    return;
                }
                return;
            case 6:
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) target;

                int position7 = this.position;
                Intrinsics.checkNotNullParameter(bannerPagerAdapter, "this$0");
                BannerPagerAdapter.BannerListener bannerListener = bannerPagerAdapter.listener;
                if (bannerListener != null) {
                    // checkNotNullExpressionValue throws if the banner at that position is null.
                    BillerCardObject billerCardObject = bannerPagerAdapter.getBanners().get(position7);
                    Intrinsics.checkNotNullExpressionValue(billerCardObject, "banners[position]");
                    bannerListener.onBannerClicked(billerCardObject);
                    return;
                }
                return;
            case 7:
                // Moves the selection to the clicked amount and refreshes both rows
                SumAssuredAdapter sumAssuredAdapter = (SumAssuredAdapter) target;

                int position8 = this.position;
                Intrinsics.checkNotNullParameter(sumAssuredAdapter, "this$0");
                // The old position must be read before it is overwritten, so that both the
                // previously selected row and the new one are redrawn. Clicking the row that is
                // already selected redraws that row twice.
                int previousPosition = sumAssuredAdapter.selectedPosition;
                sumAssuredAdapter.selectedPosition = position8;
                sumAssuredAdapter.notifyItemChanged(previousPosition);
                sumAssuredAdapter.notifyItemChanged(position8);
                SumAssuredAdapter.AmountSelectListener amountSelectListener = sumAssuredAdapter.listener;
                if (amountSelectListener != null) {
                    // The amount at that position must not be null, or the check throws before the
                    // listener is called.
                    CustomerInsuranceAmount customerInsuranceAmount = sumAssuredAdapter.amounts.get(position8);
                    Intrinsics.checkNotNullExpressionValue(customerInsuranceAmount, "amounts[position]");
                    amountSelectListener.onAmountSelected(customerInsuranceAmount, position8);
                    return;
                }
                return;
            case 8:
                app.home2.NudgeCardPagerAdapter nudgeCardWithButtonAdapter = (app.home2.NudgeCardPagerAdapter) target;

                int position9 = this.position;
                Intrinsics.checkNotNullParameter(nudgeCardWithButtonAdapter, "this$0");
                // Same flow as type 0, but for the adapter in app.home2 and through its getters.
                // The view passed is its binding's button text.
                app.home2.NudgeCardPagerAdapter.NudgeCardListener nudgeCardListener = nudgeCardWithButtonAdapter.getListener();
                Intrinsics.checkNotNull(nudgeCardListener);
                Context context5 = nudgeCardWithButtonAdapter.getContext();
                Intrinsics.checkNotNull(context5);
                List<NudgeCard> cards2 = nudgeCardWithButtonAdapter.getCards();
                NudgeCard card2 = cards2 != null ? cards2.get(position9) : null;
                ItemNudgeCardWithButtonBinding bindingWithButton = nudgeCardWithButtonAdapter.binding;
                if (bindingWithButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nudgeCardListener.onNudgeClick(context5, card2, bindingWithButton.tvButtonText);
                return;
            default:
                TransactionHistoryAdapter transactionHistoryAdapter = (TransactionHistoryAdapter) target;
                int position10 = this.position;

                Intrinsics.checkNotNullParameter(transactionHistoryAdapter, "this$0");
                // The listener gets the position and the adapter's whole transactions list.
                transactionHistoryAdapter.listener.onListUpdated(position10, transactionHistoryAdapter.transactions);
                return;
        }
    }
}
