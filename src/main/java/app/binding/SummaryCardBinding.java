/*
 * Holds a summary card laid out in a ConstraintLayout, exposing two of its CardViews and four
 * TextViews as final fields; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SummaryCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFax;

    @NonNull
    public final CardView cardviewMessage;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageValue;

    @NonNull
    public final CardView cardviewTotalEmsSent;

    @NonNull
    public final TextView tvTotalEmsValue;

    /**
     * Arguments bind by position among repeated types (three CardViews, four TextViews, two
     * ConstraintLayouts), so callers must keep this order; cardviewFax, contentLayout and
     * guideline1 are taken but get no field.
     */
    public SummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardviewFax,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView tvFax,
            @NonNull CardView cardviewMessage, @NonNull TextView tvMessage, @NonNull TextView tvMessageValue,
            @NonNull CardView cardviewTotalEmsSent, @NonNull TextView tvTotalEmsValue,
            @NonNull Guideline guideline1) {
        this.rootView = rootView;
        this.tvFax = tvFax;
        this.cardviewMessage = cardviewMessage;
        this.tvMessage = tvMessage;
        this.tvMessageValue = tvMessageValue;
        this.cardviewTotalEmsSent = cardviewTotalEmsSent;
        this.tvTotalEmsValue = tvTotalEmsValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
