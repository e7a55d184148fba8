/*
 * One click handler covers several button behaviours, and the action code passed to the
 * constructor decides which one runs. The three generic fields owner, holder and card hold
 * different types depending on which constructor built the listener. Codes 0 and 1 come from the
 * card adapter constructor. They disable the tapped control, then report the row position and card
 * to the adapter's action listener, and code 1 also sends the no button's text. Code 2 and every
 * other code come from the button-holder constructor and record a yes answer. They restyle the yes
 * and no buttons and update the question list of a health-declaration activity (code 2) or
 * fragment (any other code).
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.garraNia.HealthDeclarationActivity;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.HealthDeclarationFragment;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.QuestionaireDetails;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentQuetionariesDetails;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;

import java.util.ArrayList;

import app.collections2.ButtonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {

    /**
     * action selects the branch in onClick. position indexes the question list for the yes-answer
     * branches and is passed to the listener as the row position for codes 0 and 1.
     */
    public final int action, position;
    /**
     * onClick casts these back, so each action code must be paired with the constructor that
     * stores the types its branch expects, or the cast throws ClassCastException.
     */
    public final Object owner, holder, card;

    /**
     * The yes holder goes into owner, the no holder into holder and the screen into card. Pass
     * action 2 when the screen is the activity and any code other than 0, 1 or 2 when it is the
     * fragment.
     */
    public CardClickListener(ButtonHolder yesButton, ButtonHolder noButton, Object screen, int position, int action) {
        this.action = action;
        this.owner = yesButton;
        this.holder = noButton;
        this.card = screen;
        this.position = position;
    }

    /**
     * Use with action 0 or 1. The holder must be a FeatureViewHolder for 0 and a YesNoViewHolder
     * for 1.
     */
    public CardClickListener(CardAdapter owner, RecyclerView.ViewHolder holder, int position, CardDetailsResponseCardData card, int action) {
        this.action = action;
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1: {
                final CardAdapter this$02 = (CardAdapter) owner;
                CardAdapter.YesNoViewHolder holder2 = (CardAdapter.YesNoViewHolder) this.holder;
                int j = position;
                CardDetailsResponseCardData card2 = (CardDetailsResponseCardData) this.card;
                // These checks throw when the adapter, holder or card is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                Intrinsics.checkNotNullParameter(card2, "$card");
                this$02.helper.disableView(holder2.noButton);
                CardAdapter.CardActionListener cardActionListener2 = this$02.listener;
                // The adapter must already have its listener and context set, or checkNotNull
                // throws after the button has been disabled.
                Intrinsics.checkNotNull(cardActionListener2);
                Context context2 = this$02.context;
                Intrinsics.checkNotNull(context2);
                // Only the no button's label, the row position j and the card vary per click. The
                // other arguments are fixed literals whose meaning lies with the listener.
                cardActionListener2.onCardClick(context2, 1, "", holder2.noButton.getText().toString(), "0", 0, j, card2);
                return;
            }
            case 0: {
                CardAdapter this$022 = (CardAdapter) owner;
                final CardAdapter.FeatureViewHolder holder2 = (CardAdapter.FeatureViewHolder) this.holder;
                int j = this.position;
                final CardDetailsResponseCardData card2 = (CardDetailsResponseCardData) this.card;
                Intrinsics.checkNotNullParameter(this$022, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                Intrinsics.checkNotNullParameter(card2, "$card");
                // Same flow as code 1, but on the cancel icon, and it sends an empty string where
                // code 1 sends the button label.
                this$022.helper.disableView(holder2.cancelIcon);
                CardAdapter.CardActionListener cardActionListener2 = this$022.listener;
                Intrinsics.checkNotNull(cardActionListener2);
                Context context2 = this$022.context;
                Intrinsics.checkNotNull(context2);
                cardActionListener2.onCardClick(context2, 1, "", "", "0", 0, j, card2);
                return;
            }
            case 2: {
                int index;
                AgentQuetionariesDetails agentQuetionariesDetails;
                ArrayList<AgentQuetionariesDetails> arrayList;
                final ButtonHolder yes_btn = (ButtonHolder) owner;
                final ButtonHolder no_btn = (ButtonHolder) this.holder;
                final HealthDeclarationActivity this$0 = (HealthDeclarationActivity) card;
                int j = position;
                Intrinsics.checkNotNullParameter(yes_btn, "$yes_btn");
                Intrinsics.checkNotNullParameter(no_btn, "$no_btn");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((TextView) yes_btn.value).setBackgroundResource(R.drawable.custom_rectangle_tele_border);
                ((TextView) no_btn.value).setBackgroundResource(R.drawable.border_color);
                ((TextView) yes_btn.value).setTextColor(ContextCompat.getColor(this$0, R.color.white));
                ((TextView) no_btn.value).setTextColor(ContextCompat.getColor(this$0, R.color.colorTeleMed));
                index = j;
                // position must lie within the list, or get throws IndexOutOfBoundsException after
                // the buttons have already been restyled.
                ArrayList<AgentQuetionariesDetails> arrayList2 = this$0.agentQuetionariesDetailsList;
                // A null list means the activity's late-initialised property was never assigned.
                // throwUninitializedPropertyAccessException throws in that case, so the throw null
                // after it is never reached.
                if (arrayList2 != null) {
                    agentQuetionariesDetails = arrayList2.get(index);
                    Intrinsics.checkNotNullExpressionValue(agentQuetionariesDetails, "agentQuetionariesDetailsList.get(i)");
                    agentQuetionariesDetails.setResponseYes(true);
                    arrayList = this$0.agentQuetionariesDetailsList;
                    if (arrayList != null) {
                        // set puts the same modified object back at its own index, so the list
                        // keeps its size and order.
                        arrayList.set(index, agentQuetionariesDetails);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("agentQuetionariesDetailsList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("agentQuetionariesDetailsList");
                    throw null;
                }
            }
            default: {
                int index;
                QuestionaireDetails questionaireDetails;
                ArrayList<QuestionaireDetails> arrayList;
                final ButtonHolder yes_btn = (ButtonHolder) owner;
                final ButtonHolder no_btn = (ButtonHolder) this.holder;
                // Every action code other than 0, 1 and 2 ends up here, with card treated as the
                // fragment.
                final HealthDeclarationFragment this$02 = (HealthDeclarationFragment) card;
                int j = position;
                Intrinsics.checkNotNullParameter(yes_btn, "$yes_btn");
                Intrinsics.checkNotNullParameter(no_btn, "$no_btn");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((TextView) yes_btn.value).setBackgroundResource(R.drawable.custom_rectangle_tele_border);
                ((TextView) no_btn.value).setBackgroundResource(R.drawable.border_color);
                // The fragment's activity is the colour context and must be non-null. If it is
                // null, checkNotNull throws after the backgrounds have already changed.
                AppCompatActivity activity = this$02.activity;
                Intrinsics.checkNotNull(activity);
                ((TextView) yes_btn.value).setTextColor(ContextCompat.getColor(activity, R.color.white));
                AppCompatActivity activity2 = this$02.activity;
                Intrinsics.checkNotNull(activity2);
                ((TextView) no_btn.value).setTextColor(ContextCompat.getColor(activity2, R.color.colorTeleMed));
                index = j;
                ArrayList<QuestionaireDetails> arrayList2 = this$02.questionaireDetails;
                Intrinsics.checkNotNull(arrayList2);
                questionaireDetails = arrayList2.get(index);
                Intrinsics.checkNotNullExpressionValue(questionaireDetails, "questionaireDetail!!.get(i)");
                // Unlike the activity branch, the answer is stored as the string "1" rather than a
                // boolean. The list must be non-null and position must be in range.
                questionaireDetails.setResponse("1");
                arrayList = this$02.questionaireDetails;
                Intrinsics.checkNotNull(arrayList);
                arrayList.set(index, questionaireDetails);
                return;
            }
        }
    }
}
