package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardEntryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatEditText inputOne;
    @NonNull
    public final AppCompatEditText inputTwo;
    @NonNull
    public final AppCompatImageView clearImage;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Thirteen views come in and eight are kept. cardView, contentLayout1 and the three text views
     * are not stored.
     */
    public CardEntryBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull AppCompatButton confirmButton,
                            @NonNull AppCompatButton cancelButton,
                            @NonNull AppCompatImageView leadingIcon,
                            @NonNull AppCompatEditText amountEdit,
                            @NonNull AppCompatEditText noteEdit,
                            @NonNull AppCompatImageView trailingIcon,
                            @NonNull CardView cardView,
                            @NonNull ConstraintLayout contentLayout,
                            @NonNull ConstraintLayout contentLayout1,
                            @NonNull AppCompatTextView tvDescriptionMobileText,
                            @NonNull AppCompatTextView tvQuickView,
                            @NonNull AppCompatTextView tvTitle) {
        this.rootLayout = rootLayout;
        // submitButton is confirmButton. Below, inputOne is amountEdit and inputTwo is noteEdit,
        // so these lines decide which field holds the amount.
        this.submitButton = confirmButton;
        this.cancelButton = cancelButton;
        this.iconImage = leadingIcon;
        this.inputOne = amountEdit;
        this.inputTwo = noteEdit;
        this.clearImage = trailingIcon;
        // contentLayout is the contentLayout argument, not contentLayout1.
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
