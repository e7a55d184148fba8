/*
 * Handles two card-row clicks, and the constructor used fixes action at 0 or 1. Action 0 opens a
 * popup menu anchored at the tapped view and hands the row's position, card, reference flag and
 * scheme holder to a CardMenuItemClickListener for the menu choice. Action 1 disables the submit
 * button, then validates by card data type. Text and Number cards go to the adapter's
 * validateAndSubmit with the input field's text. Date cards are checked against the regular
 * expression here and then either reported to the adapter's listener or answered with an error
 * message.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;

import java.util.regex.Pattern;

import app.collections2.ButtonHolder;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CardConfirmClickListener implements View.OnClickListener {

    public final CardDetailsResponseCardData card;
    public final CardAdapter owner;
    public final int position, action;
    /**
     * Their meaning changes with the constructor. For action 0, holder is the reference flag and
     * extra is the scheme holder. For action 1, holder is the text-input holder and extra is the
     * regular expression.
     */
    public final Object extra, holder;

    /**
     * The flag is stored in holder and the view holder in extra, and the action 0 branch casts
     * them back in that order.
     */
    public CardConfirmClickListener(CardAdapter owner, int position, CardDetailsResponseCardData card, Ref.ObjectRef flag, CardAdapter.SchemeViewHolder holder) {
        this.action = 0;
        this.owner = owner;
        this.position = position;
        this.card = card;
        this.holder = flag;
        this.extra = holder;
    }

    public CardConfirmClickListener(CardAdapter owner, CardAdapter.TextInputViewHolder holder, CardDetailsResponseCardData card, String regexp, int position) {
        this.action = 1;
        this.owner = owner;
        this.holder = holder;
        this.card = card;
        this.extra = regexp;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                Intrinsics.checkNotNullParameter(holder, "$flag");
                Intrinsics.checkNotNullParameter(extra, "this$1");
                // The adapter's context must be set, or checkNotNull throws before any menu is
                // built.
                context = owner.context;
                Intrinsics.checkNotNull(context);
                PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.setOnMenuItemClickListener(new CardMenuItemClickListener(this.owner, this.position, this.card, (Ref.ObjectRef) this.holder, (CardAdapter.SchemeViewHolder) this.extra));
                // The item listener is attached before inflate and show, so every item of the
                // inflated menu is routed to it.
                popupMenu.inflate(R.menu.poupup_menu);
                popupMenu.show();
                return;
            default:
                // Any action other than 0 runs this branch, and the second constructor always sets
                // 1.
                final CardAdapter this$0 = owner;
                final CardAdapter.TextInputViewHolder holder2 = (CardAdapter.TextInputViewHolder) this.holder;
                final CardDetailsResponseCardData card2 = card;
                final String regexp = (String) this.extra;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                Intrinsics.checkNotNullParameter(card2, "$card");
                Intrinsics.checkNotNullParameter(regexp, "$regexp");
                // The submit button is disabled for every card data type, including types that
                // match none of the branches below and return without submitting.
                this$0.helper.disableView(holder2.submitButton);
                // Text and Number share one path. The field text goes to validateAndSubmit
                // untrimmed, along with the field itself and the pattern.
                if (Intrinsics.areEqual(card2.getCardDataType(), "Text")) {
                    this$0.validateAndSubmit(regexp, holder2.inputField.getText().toString(), holder2.inputField, position, card2);
                    return;
                } else if (Intrinsics.areEqual(card2.getCardDataType(), "Number")) {
                    this$0.validateAndSubmit(regexp, holder2.inputField.getText().toString(), holder2.inputField, position, card2);
                    return;
                } else if (Intrinsics.areEqual(card2.getCardDataType(), "Date")) {
                    // Date cards read dateText rather than inputField and do their own checking
                    // here.
                    final String etUserInput = holder2.dateText.getText().toString();
                    final View v = holder2.itemView;
                    Intrinsics.checkNotNullExpressionValue(v, "itemView");
                    Intrinsics.checkNotNullParameter(etUserInput, "etUserInput");
                    int i2 = 0;
                    // i2 is 1 for a non-empty date string and 0 for an empty one. Empty input
                    // skips the pattern check and shows please_select_date.
                    if (etUserInput.length() > 0) {
                        i2 = 1;
                    }
                    String message = null;
                    if (i2 != 0) {
                        // The pattern is compiled on every click and must be valid, or compile
                        // throws PatternSyntaxException. matches() needs the whole text to match,
                        // so a four-digit pattern accepts 1234 but rejects 1234x.
                        if (Pattern.compile(regexp).matcher(etUserInput).matches()) {
                            CardAdapter.CardActionListener cardActionListener = this$0.listener;
                            Intrinsics.checkNotNull(cardActionListener);
                            Context context3 = this$0.context;
                            Intrinsics.checkNotNull(context3);
                            // The value sent is trimmed, but the pattern was tested on the
                            // untrimmed text, so surrounding spaces can already have caused a
                            // rejection.
                            cardActionListener.onCardClick(context3, 1, "", StringsKt.trim(etUserInput).toString(), "", 0, position, card2);
                            return;
                        }
                        // If the context or its resources are null, message stays null and
                        // showMessage is still called with that null message.
                        AppUtils helper = this$0.helper;
                        Context context4 = this$0.context;
                        if (context4 != null) {
                            Resources resources = context4.getResources();
                            if (resources != null) {
                                message = resources.getString(R.string.please_select_valid_date);
                            }
                        }
                        helper.showMessage(context4, v, message);
                        return;
                    }
                    AppUtils helper2 = this$0.helper;
                    Context context5 = this$0.context;
                    if (context5 != null) {
                        Resources resources = context5.getResources();
                        if (resources != null) {
                            message = resources.getString(R.string.please_select_date);
                        }
                    }
                    helper2.showMessage(context5, v, message);
                    return;
                } else {
                    return;
                }
        }
    }
}
