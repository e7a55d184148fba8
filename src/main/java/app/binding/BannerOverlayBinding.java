/*
 * Gives typed access to the banner_overlay layout: inflate builds the view tree, bind looks up
 * each required child by id, and the constructor keeps the root and two text views as fields.
 * Every lookup must succeed before an instance exists, so a binding object never holds a null
 * view. A layout lacking any of the six ids fails at bind time with a NullPointerException naming
 * that id.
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class BannerOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * primaryText becomes titleText and secondaryText becomes subtitleText; the other four views
     * only have to be present for bind to succeed.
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

  @NonNull
  public static BannerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates banner_overlay and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static BannerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the layout root that bind needs; parent still supplies the root's layout params,
    // and addView below then performs the attachment.
    View root = inflater.inflate(R.layout.banner_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerOverlayBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and jumps straight to the throw;
    // the block can never simply run off its end because it finishes with a return.
    missingId: {
      id = R.id.containerTop;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.circleBackground;
      FrameLayout circleBackground = ViewBindings.findChildViewById(rootView, id);
      if (circleBackground == null) {
        break missingId;
      }

      id = R.id.dividerHorizontal;
      Guideline dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      // The root is cast only after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new BannerOverlayBinding((ConstraintLayout) rootView, containerTop, circleBackground,
          dividerHorizontal, profileIcon, primaryText, secondaryText);
    }
    // getResourceName gives the package:type/entry form, so if secondaryText is absent the message
    // ends in id/secondaryText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
