/*
 * Routes a click to one of eight behaviours chosen by the type code given at construction. Each
 * instance holds an owner object, a list position and an item, all fixed when it is built. onClick
 * casts them to the classes its branch expects and hands them to that owner's callback, fragment
 * or model. The type must match the classes passed in, or the first click throws
 * ClassCastException. Types 0 to 6 each have their own branch, and every other value falls to the
 * filter toggle.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import app.ui.BankCardAdapter.BankCardListener;
import app.ui.BankCardAdapter.BankCardViewHolder;
import app.gift.adapter.GiftingAdapter;
import app.home2.QuestionCardAdapter;
import app.transactionhistory.FilterAdapter;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.GiftModel;
import com.wellevo.tvamapp.model.response.Transaction;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponsePaymentsCardData;
import com.wellevo.tvamapp.mvvm.models.response.BankCard;
import com.wellevo.tvamapp.mvvm.models.response.QuestionCard;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick, and with it the classes that target and item are cast to.
     */
    public final int type;
    /**
     * Owner of the clicked row. Its class depends on type: a bank card view holder for 0, a pager
     * adapter for 1 and 3, or a filter adapter for the default branch.
     */
    public final Object target;
    public final int position;
    /**
     * Row payload. For type 1 it is the icon view to spin, for the default branch the filter view
     * holder, and otherwise the row's data model.
     */
    public final Object item;

    /**
     * This constructor takes position before item. The one below takes item before position and
     * fills the same fields.
     */
    public ActionClickListener(Object target, int position, Object item, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Reports the bank card click together with its refresh icon
                BankCardViewHolder bankCardViewHolder = (BankCardViewHolder) target;

                int position = this.position;
                BankCard item = (BankCard) this.item;

                // Both checks throw at once on null, so the callback never receives a null holder
                // or card.
                Intrinsics.checkNotNullParameter(bankCardViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Any exception from the callback is logged. A null listener also
                // makes the click do nothing.
                try {
                    BankCardListener bankCardListener = bankCardViewHolder.getListener_();
                    if (bankCardListener != null) {
                        // The holder's refresh icon view is passed along, so the listener gets the
                        // view together with the card and its position.
                        ImageView appCompatImageView = bankCardViewHolder.binding.imageView17;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.homeBankCardWithPermissionRefreshIcon");
                        bankCardListener.onCardClick(position, item, appCompatImageView);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Log.e("ActionClickListener", "Bank card click failed", e);
                    return;
                }
            case 1:
                // Spins the icon once, then reports the card
                SchemeCardPagerAdapter schemeCardPagerAdapter = (SchemeCardPagerAdapter) target;

                View iconView = (ImageView) this.item;

                int position2 = this.position;
                Intrinsics.checkNotNullParameter(schemeCardPagerAdapter, "this$0");
                // Clears any rotation still running, so a quick second click restarts the spin
                // from 30 degrees.
                iconView.clearAnimation();
                // The pivot is the icon's centre in pixels. A 48 by 48 icon rotates about (24,
                // 24). Because width / 2 is integer division, a width of 49 also gives 24.
                RotateAnimation rotateAnimation = new RotateAnimation(30.0f, 360.0f, iconView.getWidth() / 2, iconView.getHeight() / 2);
                // fillAfter keeps the icon at its final 360-degree angle once the 200 ms spin
                // ends.
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setRepeatCount(0);
                rotateAnimation.setDuration(200L);
                iconView.startAnimation(rotateAnimation);
                // The adapter's listener and context must both be set, or checkNotNull throws. The
                // callback runs straight away and does not wait for the spin to finish.
                SchemeCardPagerAdapter.CardActionListener cardActionListener = schemeCardPagerAdapter.listener;
                Intrinsics.checkNotNull(cardActionListener);
                Context context = schemeCardPagerAdapter.context;
                Intrinsics.checkNotNull(context);
                // The card is read from the adapter's cards list by position at click time.
                cardActionListener.onBankCardAction(context, schemeCardPagerAdapter.cards.get(position2));
                return;
            case 2:
                OrderHistoryAdapter orderHistoryAdapter = (OrderHistoryAdapter) target;
                Transaction transaction = (Transaction) this.item;
                int position3 = this.position;
                Intrinsics.checkNotNullParameter(orderHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(transaction, "$currentItem");
                // Hands the transaction and its row position to the adapter, which opens it.
                orderHistoryAdapter.openTransaction(transaction, position3);
                return;
            case 3:
                PaymentCardPagerAdapter paymentCardPagerAdapter = (PaymentCardPagerAdapter) target;
                int position4 = this.position;
                CardDetailsResponsePaymentsCardData card = (CardDetailsResponsePaymentsCardData) this.item;
                Intrinsics.checkNotNullParameter(paymentCardPagerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                // The listener and context are required here; checkNotNull throws if either is
                // missing.
                PaymentCardPagerAdapter.PaymentCardClickListener paymentCardClickListener = paymentCardPagerAdapter.listener;
                Intrinsics.checkNotNull(paymentCardClickListener);
                Context context2 = paymentCardPagerAdapter.context;
                Intrinsics.checkNotNull(context2);
                paymentCardClickListener.onPaymentCardClick(context2, position4, card);
                return;
            case 4:
                GiftingAdapter giftingAdapter = (GiftingAdapter) target;
                GiftModel mItem = (GiftModel) this.item;
                int position5 = this.position;
                Intrinsics.checkNotNullParameter(giftingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mItem, "$mItem");
                // Calls the adapter's item action with TRUE, the gift item, its position and the
                // adapter's own type value, in that order.
                giftingAdapter.onItemAction.invoke(Boolean.TRUE, mItem, position5, giftingAdapter.type);
                return;
            case 5:
                // Submits the date chosen in the calendar
                QuestionCardAdapter.CalendarViewHolder calendarViewHolder = (QuestionCardAdapter.CalendarViewHolder) target;

                QuestionCard item2 = (QuestionCard) this.item;

                int position6 = this.position;
                int defaultValue = QuestionCardAdapter.CALENDAR;
                Intrinsics.checkNotNullParameter(calendarViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                // The picker's selection is read at click time, not when the row was bound. The
                // value 8 is passed unchanged to submitAnswer.
                calendarViewHolder.homeFragment.submitAnswer(item2, calendarViewHolder.binding.datePicker.getSelectedDate(), position6, 8);
                return;
            case 6:
                // Submits the typed answer once it matches the card's pattern
                QuestionCardAdapter.InputViewHolder inputViewHolder = (QuestionCardAdapter.InputViewHolder) target;

                QuestionCard item3 = (QuestionCard) this.item;

                int position7 = this.position;
                int defaultValue2 = QuestionCardAdapter.INPUT;
                Intrinsics.checkNotNullParameter(inputViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                // The text is read fresh on each click, so edits made after binding are included.
                String inputText = inputViewHolder.binding.inputEdit.getText().toString();
                // A null regex skips validation. matches() needs the whole text to match: with a
                // pattern of [0-9]+, the input 12a fails and shows the toast, while 123 is
                // submitted.
                if (item3.getRegex() != null && !Pattern.compile(item3.getRegex()).matcher(inputText).matches()) {
                    FragmentActivity requireActivity = inputViewHolder.homeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "homeFragment.requireActivity()");
                    String string = inputViewHolder.homeFragment.getString(R.string.pleaseEnterValidEmailID);
                    Intrinsics.checkNotNullExpressionValue(string, "homeFragment.getString(R….pleaseEnterValidEmailID)");
                    // On a mismatch a long toast is shown and nothing is submitted, so the user
                    // can edit the field and click again.
                    Toast.makeText(requireActivity, string, Toast.LENGTH_LONG).show();
                    return;
                }
                // Reads the field's text again and submits it with the card, the position and the
                // value 2.
                inputViewHolder.homeFragment.submitAnswer(item3, inputViewHolder.binding.inputEdit.getText().toString(), position7, 2);
                return;
            default:
                // Toggles the filter's selection
                FilterAdapter filterAdapter = (FilterAdapter) target;
                int position8 = this.position;
                FilterAdapter.FilterViewHolder holder = (FilterAdapter.FilterViewHolder) this.item;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Flips the selected flag. The checkbox and the filter model are always set to the
                // same value, so the view and the list agree after every click.
                if (filterAdapter.filters.get(position8).isSelected()) {
                    holder.checkBox.setChecked(false);
                    filterAdapter.filters.get(position8).setSelected(false);
                    return;
                } else {
                    holder.checkBox.setChecked(true);
                    filterAdapter.filters.get(position8).setSelected(true);
                    return;
                }
        }
    }

    /**
     * Fills the same fields as the first constructor, with item and position swapped in the
     * argument list.
     */
    public ActionClickListener(Object target, Object item, int position, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.position = position;
    }
}
