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
 * View binding for tele_doctor_item.xml: the views its callers read.
 */
public final class DoctorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView docNameTv;

  @NonNull
  public final TextView docExperienceTv;

  @NonNull
  public final TextView docLanguageTv;

  @NonNull
  public final TextView docSpecialityTv;

  @NonNull
  public final TextView hospitalNameTv;

  @NonNull
  public final ImageView doctorIv;

  @NonNull
  public final ImageView hospitalIv;

  @NonNull
  public final TextView consultNowTv;

  public DoctorItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView docNameTv,
      @NonNull TextView docExperienceTv, @NonNull TextView docLanguageTv,
      @NonNull TextView docSpecialityTv, @NonNull TextView hospitalNameTv,
      @NonNull ImageView doctorIv, @NonNull ImageView hospitalIv, @NonNull TextView consultNowTv) {
    this.rootView = rootView;
    this.docNameTv = docNameTv;
    this.docExperienceTv = docExperienceTv;
    this.docLanguageTv = docLanguageTv;
    this.docSpecialityTv = docSpecialityTv;
    this.hospitalNameTv = hospitalNameTv;
    this.doctorIv = doctorIv;
    this.hospitalIv = hospitalIv;
    this.consultNowTv = consultNowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates tele_doctor_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static DoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tele_doctor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.docNameTv;
      TextView docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.docExperienceTv;
      TextView docExperienceTv = ViewBindings.findChildViewById(rootView, id);
      if (docExperienceTv == null) {
        break missingId;
      }

      id = R.id.docLanguageTv;
      TextView docLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (docLanguageTv == null) {
        break missingId;
      }

      id = R.id.docSpecialityTv;
      TextView docSpecialityTv = ViewBindings.findChildViewById(rootView, id);
      if (docSpecialityTv == null) {
        break missingId;
      }

      id = R.id.hospitalNameTv;
      TextView hospitalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (hospitalNameTv == null) {
        break missingId;
      }

      id = R.id.doctorIv;
      ImageView doctorIv = ViewBindings.findChildViewById(rootView, id);
      if (doctorIv == null) {
        break missingId;
      }

      id = R.id.hospitalIv;
      ImageView hospitalIv = ViewBindings.findChildViewById(rootView, id);
      if (hospitalIv == null) {
        break missingId;
      }

      id = R.id.consultNowTv;
      TextView consultNowTv = ViewBindings.findChildViewById(rootView, id);
      if (consultNowTv == null) {
        break missingId;
      }
      return new DoctorItemBinding((ConstraintLayout) rootView, docNameTv, docExperienceTv,
          docLanguageTv, docSpecialityTv, hospitalNameTv, doctorIv, hospitalIv, consultNowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
