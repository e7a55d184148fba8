package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for item_nudge_card_with_button.xml: the views its callers read.
 */
public final class ItemNudgeCardWithButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView nudgeCardDescription;

  @NonNull
  public final ImageView nudgeCardIcon;

  @NonNull
  public final TextView nudgeCardTitle;

  @NonNull
  public final ImageView nudgeLayerIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView parentIv;

  @NonNull
  public final TextView tvButtonText;

  public ItemNudgeCardWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull TextView nudgeCardDescription,
      @NonNull ImageView nudgeCardIcon, @NonNull TextView nudgeCardTitle,
      @NonNull ImageView nudgeLayerIv, @NonNull CardView cardView, @NonNull ImageView parentIv,
      @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.nudgeCardDescription = nudgeCardDescription;
    this.nudgeCardIcon = nudgeCardIcon;
    this.nudgeCardTitle = nudgeCardTitle;
    this.nudgeLayerIv = nudgeLayerIv;
    this.cardView = cardView;
    this.parentIv = parentIv;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNudgeCardWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_nudge_card_with_button and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ItemNudgeCardWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nudge_card_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNudgeCardWithButtonBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.nudge_card_description;
      TextView nudgeCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (nudgeCardDescription == null) {
        break missingId;
      }

      id = R.id.nudge_card_icon;
      ImageView nudgeCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (nudgeCardIcon == null) {
        break missingId;
      }

      id = R.id.nudge_card_title;
      TextView nudgeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (nudgeCardTitle == null) {
        break missingId;
      }

      id = R.id.nudge_layer_iv;
      ImageView nudgeLayerIv = ViewBindings.findChildViewById(rootView, id);
      if (nudgeLayerIv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.parent_iv;
      ImageView parentIv = ViewBindings.findChildViewById(rootView, id);
      if (parentIv == null) {
        break missingId;
      }

      id = R.id.tv_buttonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }
      return new ItemNudgeCardWithButtonBinding((ConstraintLayout) rootView, guideline4,
          guideline5, guideline6, guideline7, nudgeCardDescription, nudgeCardIcon, nudgeCardTitle,
          nudgeLayerIv, cardView, parentIv, tvButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
