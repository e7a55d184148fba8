package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a progress screen with two images, a TextView and a ProgressBar.
 */
public final class ProgressLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * imageOne and imageTwo are both ImageViews, and textView and messageText are both TextViews.
     * Only parameter order decides which view each field gets.
     */
    public ProgressLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull PoweredByLayoutBinding poweredByContainer,
            @NonNull ImageView imageOne,
            @NonNull TextView textView,
            @NonNull ImageView imageTwo,
            @NonNull ProgressBar progressBar,
            @NonNull TextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.textView = textView;
        this.imageTwo = imageTwo;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
