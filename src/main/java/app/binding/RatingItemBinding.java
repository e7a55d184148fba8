package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a rating row rooted at a card. getRoot() returns that card, and the card is
 * what gets attached to a parent.
 */
public final class RatingItemBinding implements ViewBinding {
    @NonNull public final androidx.cardview.widget.CardView rootView;

    @NonNull public final android.widget.TextView ratingTitle;
    @NonNull public final android.widget.RatingBar ratingStar;
    @NonNull public final android.widget.TextView ratingValue;

    /**
     * Arguments are positional. ratingTitle and ratingValue are both TextViews, so swapping them
     * still compiles but binds each field to the other view.
     */
    public RatingItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
                             @NonNull androidx.cardview.widget.CardView ratingCard,
                             @NonNull android.widget.TextView ratingTitle,
                             @NonNull android.widget.RatingBar ratingStar,
                             @NonNull android.widget.TextView ratingValue,
                             @NonNull androidx.constraintlayout.widget.ConstraintLayout details) {
        this.rootView = rootView;
        this.ratingTitle = ratingTitle;
        this.ratingStar = ratingStar;
        this.ratingValue = ratingValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
