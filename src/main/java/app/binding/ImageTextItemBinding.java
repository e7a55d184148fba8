/*
 * Holds a picker row's views, a ConstraintLayout root with an inner ConstraintLayout, an icon
 * ImageView and a name TextView, as final fields; getRoot returns the outer root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout GifPickerRowID;

    @NonNull
    public final ImageView ivIconID;

    @NonNull
    public final TextView txtvName;

    /**
     * The icon comes before GifPickerRowID here, unlike the field order, and both layout arguments
     * are ConstraintLayouts, so callers must follow this parameter order.
     */
    public ImageTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconID,
            @NonNull ConstraintLayout GifPickerRowID, @NonNull TextView txtvName) {
        this.rootView = rootView;
        this.ivIconID = ivIconID;
        this.GifPickerRowID = GifPickerRowID;
        this.txtvName = txtvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
