package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_customer_personal_details.xml: the views its callers read.
 */
public final class CustomerPersonalDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dobDataTv;

  @NonNull
  public final TextView dobTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView emailDataTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView fullNameDataTv;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final TextView genderDataTv;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final RecyclerView itemsrv;

  @NonNull
  public final TextView maritalStatusDataTv;

  @NonNull
  public final TextView maritalStatusTv;

  public CustomerPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dobDataTv, @NonNull TextView dobTv, @NonNull TextView editTv,
      @NonNull TextView emailDataTv, @NonNull TextView emailTv, @NonNull TextView fullNameDataTv,
      @NonNull TextView fullNameTv, @NonNull TextView genderDataTv, @NonNull TextView genderTv,
      @NonNull RecyclerView itemsrv, @NonNull TextView maritalStatusDataTv,
      @NonNull TextView maritalStatusTv) {
    this.rootView = rootView;
    this.dobDataTv = dobDataTv;
    this.dobTv = dobTv;
    this.editTv = editTv;
    this.emailDataTv = emailDataTv;
    this.emailTv = emailTv;
    this.fullNameDataTv = fullNameDataTv;
    this.fullNameTv = fullNameTv;
    this.genderDataTv = genderDataTv;
    this.genderTv = genderTv;
    this.itemsrv = itemsrv;
    this.maritalStatusDataTv = maritalStatusDataTv;
    this.maritalStatusTv = maritalStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_customer_personal_details and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CustomerPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerPersonalDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.dob_data_tv;
      TextView dobDataTv = ViewBindings.findChildViewById(rootView, id);
      if (dobDataTv == null) {
        break missingId;
      }

      id = R.id.dob_tv;
      TextView dobTv = ViewBindings.findChildViewById(rootView, id);
      if (dobTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.email_data_tv;
      TextView emailDataTv = ViewBindings.findChildViewById(rootView, id);
      if (emailDataTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.full_name_data_tv;
      TextView fullNameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameDataTv == null) {
        break missingId;
      }

      id = R.id.full_name_tv;
      TextView fullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.gender_data_tv;
      TextView genderDataTv = ViewBindings.findChildViewById(rootView, id);
      if (genderDataTv == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.itemsrv;
      RecyclerView itemsrv = ViewBindings.findChildViewById(rootView, id);
      if (itemsrv == null) {
        break missingId;
      }

      id = R.id.marital_status_data_tv;
      TextView maritalStatusDataTv = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusDataTv == null) {
        break missingId;
      }

      id = R.id.marital_status_tv;
      TextView maritalStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusTv == null) {
        break missingId;
      }
      return new CustomerPersonalDetailsBinding((ConstraintLayout) rootView, dobDataTv, dobTv,
          editTv, emailDataTv, emailTv, fullNameDataTv, fullNameTv, genderDataTv, genderTv,
          itemsrv, maritalStatusDataTv, maritalStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
