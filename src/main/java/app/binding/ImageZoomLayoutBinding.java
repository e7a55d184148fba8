package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.gift.util.CustomImageZoom;

/**
 * Holds the zoom screen's views. Only the root and zoomImage are reachable after construction;
 * both are fixed once set.
 */
public final class ImageZoomLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomImageZoom zoomImage;

    /**
     * Arguments bind by position: rootView and CloseImageViewer are both ConstraintLayout, so
     * swapping them still compiles but binds the wrong view.
     */
    public ImageZoomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull ImageView download, @NonNull Button button, @NonNull CardView imageBackground,
            @NonNull CustomImageZoom zoomImage, @NonNull ConstraintLayout CloseImageViewer,
            @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4) {
        this.rootView = rootView;
        this.zoomImage = zoomImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
