package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root, an action button and an inner LinearLayout.
 */
public final class LinearButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * rootLayout and contentLayout share a type. Passing them swapped would make getRoot return
     * the inner layout.
     */
    public LinearButtonBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button actionButton,
            @NonNull CardView cardView,
            @NonNull ImageView iconImage,
            @NonNull TextView messageText,
            @NonNull TextView messageText2,
            @NonNull LinearLayout contentLayout
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
