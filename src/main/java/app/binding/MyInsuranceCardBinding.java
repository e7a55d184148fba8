package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for my_insurance_card.xml: the views its callers read.
 */
public final class MyInsuranceCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInsuranceName;

  @NonNull
  public final TextView tvPolicyTypeValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvPolicyNumberValue;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView ivPolicy;

  public MyInsuranceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInsuranceName, @NonNull TextView tvPolicyTypeValue,
      @NonNull TextView tvStatusValue, @NonNull TextView tvPolicyNumberValue,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateValue,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDateValue, @NonNull TextView tvAmount,
      @NonNull Button btnDownload, @NonNull ImageView ivPolicy) {
    this.rootView = rootView;
    this.tvInsuranceName = tvInsuranceName;
    this.tvPolicyTypeValue = tvPolicyTypeValue;
    this.tvStatusValue = tvStatusValue;
    this.tvPolicyNumberValue = tvPolicyNumberValue;
    this.tvStartDate = tvStartDate;
    this.tvStartDateValue = tvStartDateValue;
    this.tvEndDate = tvEndDate;
    this.tvEndDateValue = tvEndDateValue;
    this.tvAmount = tvAmount;
    this.btnDownload = btnDownload;
    this.ivPolicy = ivPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates my_insurance_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static MyInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_insurance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInsuranceCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvInsuranceName;
      TextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = R.id.tvPolicyTypeValue;
      TextView tvPolicyTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTypeValue == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvPolicyNumberValue;
      TextView tvPolicyNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNumberValue == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateValue;
      TextView tvStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateValue == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateValue;
      TextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }
      return new MyInsuranceCardBinding((ConstraintLayout) rootView, tvInsuranceName,
          tvPolicyTypeValue, tvStatusValue, tvPolicyNumberValue, tvStartDate, tvStartDateValue,
          tvEndDate, tvEndDateValue, tvAmount, btnDownload, ivPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
