package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class BannerOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Only primaryText and secondaryText are kept, as titleText and subtitleText. The top
     * container, circle background, guideline and profile icon are not stored. With no bind or
     * inflate here, callers supply every view.
     */
    public BannerOverlayBinding(@NonNull ConstraintLayout rootLayout,
                        @NonNull ConstraintLayout containerTop,
                        @NonNull FrameLayout circleBackground,
                        @NonNull Guideline dividerHorizontal,
                        @NonNull ImageView profileIcon,
                        @NonNull TextView primaryText,
                        @NonNull TextView secondaryText) {
        this.rootLayout = rootLayout;
        this.titleText = primaryText;
        this.subtitleText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
