/*
 * Inflates and binds the image_zoom_layout, a ConstraintLayout viewer with close and download
 * images, a button, a card, a CustomImageZoom and several nested layouts. bind checks all nine
 * children by id in order and throws a NullPointerException naming the first missing one. The
 * binding then exposes the root, the zoom view and the close image, the last under the name
 * cancelDialog.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ImageZoomLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomImageZoom zoomImage;

    @NonNull
    public final ImageView cancelDialog;

    /**
     * Positional arguments with repeated types: close and download are both ImageViews and
     * mainLayout, rl3 and rl4 are all RelativeLayouts, so their order must match bind's call.
     */
    public ImageZoomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull ImageView download, @NonNull Button button, @NonNull CardView imageBackground,
            @NonNull CustomImageZoom zoomImage, @NonNull ConstraintLayout CloseImageViewer,
            @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4) {
        this.rootView = rootView;
        this.zoomImage = zoomImage;
        // cancelDialog holds the view found under R.id.close; no field is named close.
        this.cancelDialog = close;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ImageZoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only case where parent may be null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates image_zoom_layout and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ImageZoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.image_zoom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageZoomLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Lookups stop at the first null, e.g. with download and rl4 both absent the message names
    // download.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      CardView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.zoomImage;
      // The lookup's generic result is typed as CustomImageZoom, so a view of another class under
      // R.id.zoomImage fails with ClassCastException.
      CustomImageZoom zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      id = R.id.CloseImageViewer;
      ConstraintLayout CloseImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (CloseImageViewer == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ImageZoomLayoutBinding((ConstraintLayout) rootView, close, download, button,
          imageBackground, zoomImage, CloseImageViewer, mainLayout, rl3, rl4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
