/*
 * Holds a text input field and its TextInputLayout under a ConstraintLayout root, which getRoot
 * returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * The CardView argument is not stored, so the card can be reached only by walking down from
     * rootView. The TextInputEditText and TextInputLayout are kept as textInput and
     * textInputLayout.
     */
    public TextInputCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView,
                                @NonNull TextInputEditText editText, @NonNull TextInputLayout textInputLayout) {
        this.rootView = constraintLayout;
        this.textInput = editText;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
