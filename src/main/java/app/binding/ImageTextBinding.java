/*
 * Holds a ConstraintLayout row with one ImageView and one TextView, and returns the
 * ConstraintLayout from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    /**
     * Each argument maps straight to one field, the ImageView to iconView and the TextView to
     * labelText, and nothing is dropped.
     */
    public ImageTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
                            @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.labelText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
