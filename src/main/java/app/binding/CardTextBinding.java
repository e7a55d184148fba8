/*
 * Holds a CardView and three TextViews from a card layout, and getRoot returns the card itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView extra;

    /**
     * The three TextViews are stored in argument order: first as label, second as value, third as
     * extra, so swapping arguments swaps the fields without a compile error.
     */
    public CardTextBinding(@NonNull CardView cardView, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = cardView;
        this.label = textView;
        this.value = textView2;
        this.extra = textView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
