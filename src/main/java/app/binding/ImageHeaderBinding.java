package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ImageHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView85;

  @NonNull
  public final TextView lblManageProfile;

  /**
   * The Guideline argument is required but not stored. Besides the root, only the image and the
   * label are exposed.
   */
  public ImageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView85,
      @NonNull Guideline guideline2, @NonNull TextView lblManageProfile) {
    this.rootView = rootView;
    this.imageView85 = imageView85;
    this.lblManageProfile = lblManageProfile;
  }

  /**
   * Returns the ConstraintLayout given at construction, typed as View to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
