package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding whose root and changeTextLanguageID are both ConstraintLayout, so the first argument
 * is always the root.
 */
public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout changeTextLanguageID;

    @NonNull
    public final TextView txtvName;

    /**
     * Argument order must match the field meaning, since the two ConstraintLayout arguments are
     * interchangeable to the compiler.
     */
    public TextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout changeTextLanguageID, @NonNull TextView txtvName, @NonNull View viewID) {
        this.rootView = rootView;
        this.changeTextLanguageID = changeTextLanguageID;
        this.txtvName = txtvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
