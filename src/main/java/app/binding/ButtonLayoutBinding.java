/*
 * Holds direct references to a screen's action button, title text, icon image and inner layout,
 * all inside a ConstraintLayout root, so callers can reach them without id lookups. The
 * constructor assigns each field once, and getRoot returns the outer layout as the view-binding
 * contract requires.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Performs no lookups or null checks, so the caller must supply views that already exist in
     * the inflated hierarchy.
     */
    public ButtonLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button actionButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull ImageView headerImage,
            @NonNull ImageView iconImage
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
