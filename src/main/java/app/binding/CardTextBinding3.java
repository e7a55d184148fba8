/*
 * Gives typed access to a card layout's ConstraintLayout root, its name TextView and one of its
 * CardViews; getRoot returns that root for attaching the card.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNameID;

    @NonNull
    public final CardView homeCardviewID;

    /**
     * Arguments bind by position and several share a type: cardViewHomeID and homeCardviewID are
     * both CardViews and tvNameID sits among three TextViews, so callers must pass them in this
     * exact order.
     */
    public CardTextBinding3(@NonNull ConstraintLayout rootView, @NonNull Guideline vGuideline02,
            @NonNull CardView cardViewHomeID, @NonNull ConstraintLayout homeLayoutID, @NonNull TextView tvNameID,
            @NonNull CardView homeCardviewID, @NonNull TextView txtvBookID, @NonNull TextView tvAmountID) {
        this.rootView = rootView;
        this.tvNameID = tvNameID;
        this.homeCardviewID = homeCardviewID;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
