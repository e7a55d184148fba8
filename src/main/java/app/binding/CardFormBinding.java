package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a CardView rather than a layout group.
 */
public final class CardFormBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * cardView and cardForm share a type. The first argument becomes both the cardView field and
     * the value getRoot returns, so swapping them changes the attached view.
     */
    public CardFormBinding(
            @NonNull CardView cardView,
            @NonNull CardView cardForm,
            @NonNull EditText inputEdit,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.cardView = cardView;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return cardView;
    }

}
