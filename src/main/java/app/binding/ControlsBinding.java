package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for controls.xml: the views its callers read.
 */
public final class ControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar backToolbar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView menuOptionView;

  public ControlsBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar backToolbar,
      @NonNull ImageView backImage, @NonNull TextView titleText, @NonNull TextView skipText,
      @NonNull ImageView actionImage, @NonNull ImageView menuOptionView) {
    this.rootView = rootView;
    this.backToolbar = backToolbar;
    this.backImage = backImage;
    this.titleText = titleText;
    this.skipText = skipText;
    this.actionImage = actionImage;
    this.menuOptionView = menuOptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates controls and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.backToolbar;
      Toolbar backToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backToolbar == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.menuOptionView;
      ImageView menuOptionView = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionView == null) {
        break missingId;
      }
      return new ControlsBinding((ConstraintLayout) rootView, backToolbar, backImage, titleText,
          skipText, actionImage, menuOptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
