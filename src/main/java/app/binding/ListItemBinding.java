/*
 * Keeps a small subset of a list row's views: the constructor receives nine TextViews and one
 * ImageView but stores only two of the texts, the nested Toolbar2Binding and the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a list row layout with a ConstraintLayout root, two text fields and a nested
 * Toolbar2Binding.
 */
public final class ListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar2Binding iconView;

    @NonNull
    public final TextView subtitleText;

    /**
     * Of the nine TextView arguments, titleText gets textView4, the fourth, and subtitleText gets
     * textView6, the sixth. The ImageView and the other seven TextViews are not stored, so callers
     * must keep this order exact or the wrong texts land in the fields.
     */
    public ListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
                           @NonNull ImageView imageView, @NonNull TextView textView2,
                           @NonNull TextView textView3, @NonNull TextView textView4,
                           @NonNull TextView textView5, @NonNull Toolbar2Binding toolbarBinding2,
                           @NonNull TextView textView6, @NonNull TextView textView7,
                           @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = constraintLayout;
        this.titleText = textView4;
        // Holds the Toolbar2Binding argument, not an ImageView.
        this.iconView = toolbarBinding2;
        this.subtitleText = textView6;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
