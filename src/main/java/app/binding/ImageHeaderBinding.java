/*
 * Binds a header with an image and a text label, rooted in a ConstraintLayout. inflate builds the
 * image_header layout and passes its root to bind. bind finds three children by id in order and
 * builds the binding only when all of them exist. A missing child ends the search and is named in
 * a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ImageHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView85;

  @NonNull
  public final TextView lblManageProfile;

  /**
   * guideline2 is required by bind and passed here, but it is not kept.
   */
  public ImageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView85,
      @NonNull Guideline guideline2, @NonNull TextView lblManageProfile) {
    this.rootView = rootView;
    this.imageView85 = imageView85;
    this.lblManageProfile = lblManageProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates image_header and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true the root is added to
    // parent afterwards, so both paths give bind the same root view.
    View root = inflater.inflate(R.layout.image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.imageView85;
      ImageView imageView85 = ViewBindings.findChildViewById(rootView, id);
      if (imageView85 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      // Example: with imageView85 present and guideline2 absent, the exception names guideline2
      // and lblManageProfile is never looked up.
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lblManageProfile;
      TextView lblManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (lblManageProfile == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ImageHeaderBinding((ConstraintLayout) rootView, imageView85, guideline2,
          lblManageProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
