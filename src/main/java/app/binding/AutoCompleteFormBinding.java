package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an autocomplete input with icons, an action button and a text view.
 */
public final class AutoCompleteFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatAutoCompleteTextView input_text;

    @NonNull
    public final AppCompatImageView input_icon;

    @NonNull
    public final AppCompatButton action_button;

    @NonNull
    public final AppCompatImageView component_icon;

    @NonNull
    public final AppCompatImageView open_icon;

    @NonNull
    public final AppCompatTextView input_text_view;

    /**
     * Three AppCompatImageView arguments map in order to input_icon, component_icon and open_icon.
     * The last text view, not additionalSpinnerText, becomes input_text_view. Swapping arguments
     * of the same type compiles silently.
     */
    public AutoCompleteFormBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull AppCompatAutoCompleteTextView autoCompleteTextView,
                                   @NonNull ConstraintLayout bottomLayout,
                                   @NonNull AppCompatImageView appCompatImageView,
                                   @NonNull AppCompatButton appCompatButton,
                                   @NonNull AppCompatImageView componentImageView,
                                   @NonNull AppCompatImageView dropDownImageView,
                                   @NonNull RelativeLayout containerLayout,
                                   @NonNull ConstraintLayout generalLayout,
                                   @NonNull AppCompatTextView additionalSpinnerText,
                                   @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = rootLayout;
        this.input_text = autoCompleteTextView;
        this.input_icon = appCompatImageView;
        this.action_button = appCompatButton;
        this.component_icon = componentImageView;
        this.open_icon = dropDownImageView;
        this.input_text_view = appCompatTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The first constraint layout argument is the root.
        return rootLayout;
    }

}
