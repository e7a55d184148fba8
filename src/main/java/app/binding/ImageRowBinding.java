package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding. The constructor takes two ImageView arguments; the first is kept as ivBack, so
 * their order matters.
 */
public final class ImageRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rl1;

    public ImageRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rl1) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rl1 = rl1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
