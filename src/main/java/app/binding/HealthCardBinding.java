package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for health_card.xml: the views its callers read.
 */
public final class HealthCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final ImageView actionView;

  @NonNull
  public final ConstraintLayout subView1;

  @NonNull
  public final ImageView subImage1;

  @NonNull
  public final TextView subText1;

  @NonNull
  public final ConstraintLayout subView2;

  @NonNull
  public final ImageView subImage2;

  @NonNull
  public final TextView subText2;

  @NonNull
  public final ConstraintLayout subView3;

  @NonNull
  public final ImageView subImage3;

  @NonNull
  public final TextView subText3;

  @NonNull
  public final ConstraintLayout subView4;

  @NonNull
  public final ImageView subImage4;

  @NonNull
  public final TextView subText4;

  public HealthCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull TextView moduleTitle,
      @NonNull ImageView actionView, @NonNull ConstraintLayout subView1,
      @NonNull ImageView subImage1, @NonNull TextView subText1, @NonNull ConstraintLayout subView2,
      @NonNull ImageView subImage2, @NonNull TextView subText2, @NonNull ConstraintLayout subView3,
      @NonNull ImageView subImage3, @NonNull TextView subText3, @NonNull ConstraintLayout subView4,
      @NonNull ImageView subImage4, @NonNull TextView subText4) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.moduleTitle = moduleTitle;
    this.actionView = actionView;
    this.subView1 = subView1;
    this.subImage1 = subImage1;
    this.subText1 = subText1;
    this.subView2 = subView2;
    this.subImage2 = subImage2;
    this.subText2 = subText2;
    this.subView3 = subView3;
    this.subImage3 = subImage3;
    this.subText3 = subText3;
    this.subView4 = subView4;
    this.subImage4 = subImage4;
    this.subText4 = subText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates health_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static HealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;
      id = R.id.moduleTitle;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      id = R.id.actionView;
      ImageView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.subView1;
      ConstraintLayout subView1 = ViewBindings.findChildViewById(rootView, id);
      if (subView1 == null) {
        break missingId;
      }

      id = R.id.subImage1;
      ImageView subImage1 = ViewBindings.findChildViewById(rootView, id);
      if (subImage1 == null) {
        break missingId;
      }

      id = R.id.subText1;
      TextView subText1 = ViewBindings.findChildViewById(rootView, id);
      if (subText1 == null) {
        break missingId;
      }

      id = R.id.subView2;
      ConstraintLayout subView2 = ViewBindings.findChildViewById(rootView, id);
      if (subView2 == null) {
        break missingId;
      }

      id = R.id.subImage2;
      ImageView subImage2 = ViewBindings.findChildViewById(rootView, id);
      if (subImage2 == null) {
        break missingId;
      }

      id = R.id.subText2;
      TextView subText2 = ViewBindings.findChildViewById(rootView, id);
      if (subText2 == null) {
        break missingId;
      }

      id = R.id.subView3;
      ConstraintLayout subView3 = ViewBindings.findChildViewById(rootView, id);
      if (subView3 == null) {
        break missingId;
      }

      id = R.id.subImage3;
      ImageView subImage3 = ViewBindings.findChildViewById(rootView, id);
      if (subImage3 == null) {
        break missingId;
      }

      id = R.id.subText3;
      TextView subText3 = ViewBindings.findChildViewById(rootView, id);
      if (subText3 == null) {
        break missingId;
      }

      id = R.id.subView4;
      ConstraintLayout subView4 = ViewBindings.findChildViewById(rootView, id);
      if (subView4 == null) {
        break missingId;
      }

      id = R.id.subImage4;
      ImageView subImage4 = ViewBindings.findChildViewById(rootView, id);
      if (subImage4 == null) {
        break missingId;
      }

      id = R.id.subText4;
      TextView subText4 = ViewBindings.findChildViewById(rootView, id);
      if (subText4 == null) {
        break missingId;
      }
      return new HealthCardBinding((ConstraintLayout) rootView, cardContainer, moduleTitle,
          actionView, subView1, subImage1, subText1, subView2, subImage2, subText2, subView3,
          subImage3, subText3, subView4, subImage4, subText4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
