/*
 * Binds a banner layout rooted at a ConstraintLayout and checks that a frame, a guideline, an
 * image and two text views exist. bind is the one factory here: it finds the views in a fixed
 * order and, at the first missing one, throws a NullPointerException with that view's resource
 * name. The constructor keeps just the root and the two text views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class HealthBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView titleTv;

  /**
   * clPoster, frameBanner, guide and healthIv are accepted but not stored. When the binding is
   * built by bind, clPoster is the root itself.
   */
  public HealthBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull FrameLayout frameBanner,
      @NonNull Guideline guide, @NonNull ImageView healthIv, @NonNull TextView title2Tv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.title2Tv = title2Tv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthBannerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // clPoster is the root cast, not a lookup, so it is the same object as rootView, and a root
      // that is not a ConstraintLayout fails here before any lookup.
      ConstraintLayout clPoster = (ConstraintLayout) rootView;

      id = R.id.frame_banner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.healthIv;
      ImageView healthIv = ViewBindings.findChildViewById(rootView, id);
      if (healthIv == null) {
        break missingId;
      }

      id = R.id.title2Tv;
      TextView title2Tv = ViewBindings.findChildViewById(rootView, id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new HealthBannerBinding((ConstraintLayout) rootView, clPoster, frameBanner, guide,
          healthIv, title2Tv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
