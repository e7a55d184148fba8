package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for biller_nudge_right_out_layout.xml: the views its callers read.
 */
public final class NudgeRightOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewGroup layout;

  @NonNull
  public final ImageView frameBanner;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView nudgeIv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView titleTv;

  public NudgeRightOutBinding(@NonNull ConstraintLayout rootView, @NonNull ViewGroup layout,
      @NonNull ImageView frameBanner, @NonNull Guideline guide, @NonNull ImageView nudgeIv,
      @NonNull TextView title2Tv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.frameBanner = frameBanner;
    this.guide = guide;
    this.nudgeIv = nudgeIv;
    this.title2Tv = title2Tv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NudgeRightOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates biller_nudge_right_out_layout and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static NudgeRightOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biller_nudge_right_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NudgeRightOutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.frame_banner;
      ImageView frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.nudgeIv;
      ImageView nudgeIv = ViewBindings.findChildViewById(rootView, id);
      if (nudgeIv == null) {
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
      return new NudgeRightOutBinding((ConstraintLayout) rootView, layout, frameBanner, guide,
          nudgeIv, title2Tv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
