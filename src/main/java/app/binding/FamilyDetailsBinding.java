package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for family_details.xml: the views its callers read.
 */
public final class FamilyDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fullNameDataTv;

  @NonNull
  public final TextView genderDataTv;

  @NonNull
  public final TextView dobDataTv;

  @NonNull
  public final TextView mobileNoDataTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView deleteTv;

  public FamilyDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fullNameDataTv,
      @NonNull TextView genderDataTv, @NonNull TextView dobDataTv,
      @NonNull TextView mobileNoDataTv, @NonNull TextView editTv, @NonNull TextView deleteTv) {
    this.rootView = rootView;
    this.fullNameDataTv = fullNameDataTv;
    this.genderDataTv = genderDataTv;
    this.dobDataTv = dobDataTv;
    this.mobileNoDataTv = mobileNoDataTv;
    this.editTv = editTv;
    this.deleteTv = deleteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates family_details and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.fullNameDataTv;
      TextView fullNameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameDataTv == null) {
        break missingId;
      }

      id = R.id.genderDataTv;
      TextView genderDataTv = ViewBindings.findChildViewById(rootView, id);
      if (genderDataTv == null) {
        break missingId;
      }

      id = R.id.dobDataTv;
      TextView dobDataTv = ViewBindings.findChildViewById(rootView, id);
      if (dobDataTv == null) {
        break missingId;
      }

      id = R.id.mobileNoDataTv;
      TextView mobileNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoDataTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }
      return new FamilyDetailsBinding((ConstraintLayout) rootView, fullNameDataTv, genderDataTv,
          dobDataTv, mobileNoDataTv, editTv, deleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
