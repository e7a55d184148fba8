package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for policy_plan_row_item.xml: the views its callers read.
 */
public final class PolicyPlanRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGst;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyFeature;

  @NonNull
  public final TextView tvNetworkHospital;

  @NonNull
  public final ImageView ivSuggestion;

  public PolicyPlanRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbSelect, @NonNull ImageView ivPolicy, @NonNull TextView tvAmount,
      @NonNull TextView tvGst, @NonNull TextView tvPolicy, @NonNull TextView tvPolicyFeature,
      @NonNull TextView tvNetworkHospital, @NonNull ImageView ivSuggestion) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.ivPolicy = ivPolicy;
    this.tvAmount = tvAmount;
    this.tvGst = tvGst;
    this.tvPolicy = tvPolicy;
    this.tvPolicyFeature = tvPolicyFeature;
    this.tvNetworkHospital = tvNetworkHospital;
    this.ivSuggestion = ivSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyPlanRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates policy_plan_row_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static PolicyPlanRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.policy_plan_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyPlanRowItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvGst;
      TextView tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicyFeature;
      TextView tvPolicyFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyFeature == null) {
        break missingId;
      }

      id = R.id.tvNetworkHospital;
      TextView tvNetworkHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkHospital == null) {
        break missingId;
      }

      id = R.id.ivSuggestion;
      ImageView ivSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestion == null) {
        break missingId;
      }
      return new PolicyPlanRowItemBinding((ConstraintLayout) rootView, rbSelect, ivPolicy,
          tvAmount, tvGst, tvPolicy, tvPolicyFeature, tvNetworkHospital, ivSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
