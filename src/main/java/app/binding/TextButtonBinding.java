package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the root, the footer text and the footer button as final fields.
 */
public final class TextButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView footer_text;

    @NonNull
    public final AppCompatButton footer_button;

    /**
     * The first constraint layout becomes the root, the first text view the footer text, and the
     * button the footer button. Three arguments share the AppCompatTextView type, so only their
     * position decides which one is exposed.
     */
    public TextButtonBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull ConstraintLayout linearLayout,
                             @NonNull AppCompatTextView footer, @NonNull AppCompatButton footerButton,
                             @NonNull ScrollView scrollView,
                             @NonNull AppCompatTextView compatTextView,
                             @NonNull AppCompatTextView compatTextView2) {
        this.rootLayout = rootLayout;
        this.footer_text = footer;
        this.footer_button = footerButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
