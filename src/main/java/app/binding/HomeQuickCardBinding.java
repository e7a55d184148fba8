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
 * View binding for home_quick_card.xml: the views its callers read.
 */
public final class HomeQuickCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout positionView1;

  @NonNull
  public final ImageView positionImage1;

  @NonNull
  public final TextView positionText1;

  @NonNull
  public final ConstraintLayout positionView11;

  @NonNull
  public final ImageView positionImage11;

  @NonNull
  public final TextView positionText11;

  @NonNull
  public final ConstraintLayout positionView12;

  @NonNull
  public final ImageView positionImage12;

  @NonNull
  public final TextView positionText12;

  @NonNull
  public final ConstraintLayout positionView13;

  @NonNull
  public final ImageView positionImage13;

  @NonNull
  public final TextView positionText13;

  public HomeQuickCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout positionView1, @NonNull ImageView positionImage1,
      @NonNull TextView positionText1, @NonNull ConstraintLayout positionView11,
      @NonNull ImageView positionImage11, @NonNull TextView positionText11,
      @NonNull ConstraintLayout positionView12, @NonNull ImageView positionImage12,
      @NonNull TextView positionText12, @NonNull ConstraintLayout positionView13,
      @NonNull ImageView positionImage13, @NonNull TextView positionText13) {
    this.rootView = rootView;
    this.positionView1 = positionView1;
    this.positionImage1 = positionImage1;
    this.positionText1 = positionText1;
    this.positionView11 = positionView11;
    this.positionImage11 = positionImage11;
    this.positionText11 = positionText11;
    this.positionView12 = positionView12;
    this.positionImage12 = positionImage12;
    this.positionText12 = positionText12;
    this.positionView13 = positionView13;
    this.positionImage13 = positionImage13;
    this.positionText13 = positionText13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuickCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates home_quick_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static HomeQuickCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_quick_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuickCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.positionView1;
      ConstraintLayout positionView1 = ViewBindings.findChildViewById(rootView, id);
      if (positionView1 == null) {
        break missingId;
      }

      id = R.id.positionImage1;
      ImageView positionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (positionImage1 == null) {
        break missingId;
      }

      id = R.id.positionText1;
      TextView positionText1 = ViewBindings.findChildViewById(rootView, id);
      if (positionText1 == null) {
        break missingId;
      }

      id = R.id.positionView11;
      ConstraintLayout positionView11 = ViewBindings.findChildViewById(rootView, id);
      if (positionView11 == null) {
        break missingId;
      }

      id = R.id.positionImage11;
      ImageView positionImage11 = ViewBindings.findChildViewById(rootView, id);
      if (positionImage11 == null) {
        break missingId;
      }

      id = R.id.positionText11;
      TextView positionText11 = ViewBindings.findChildViewById(rootView, id);
      if (positionText11 == null) {
        break missingId;
      }

      id = R.id.positionView12;
      ConstraintLayout positionView12 = ViewBindings.findChildViewById(rootView, id);
      if (positionView12 == null) {
        break missingId;
      }

      id = R.id.positionImage12;
      ImageView positionImage12 = ViewBindings.findChildViewById(rootView, id);
      if (positionImage12 == null) {
        break missingId;
      }

      id = R.id.positionText12;
      TextView positionText12 = ViewBindings.findChildViewById(rootView, id);
      if (positionText12 == null) {
        break missingId;
      }

      id = R.id.positionView13;
      ConstraintLayout positionView13 = ViewBindings.findChildViewById(rootView, id);
      if (positionView13 == null) {
        break missingId;
      }

      id = R.id.positionImage13;
      ImageView positionImage13 = ViewBindings.findChildViewById(rootView, id);
      if (positionImage13 == null) {
        break missingId;
      }

      id = R.id.positionText13;
      TextView positionText13 = ViewBindings.findChildViewById(rootView, id);
      if (positionText13 == null) {
        break missingId;
      }
      return new HomeQuickCardBinding((ConstraintLayout) rootView, positionView1, positionImage1,
          positionText1, positionView11, positionImage11, positionText11, positionView12,
          positionImage12, positionText12, positionView13, positionImage13, positionText13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
