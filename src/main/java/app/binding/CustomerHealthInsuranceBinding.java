package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for customer_health_insurance.xml: the views its callers read.
 */
public final class CustomerHealthInsuranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuildYourPlan;

  @NonNull
  public final TextView tvSelectFamilyMemberUpto;

  @NonNull
  public final TextView tvCoveredYears;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBannerMessage;

  @NonNull
  public final EditText etSumAssuredValue;

  @NonNull
  public final RecyclerView selectFamilyMemberRv;

  @NonNull
  public final TextView tvAddNewMember;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView selectSumAssuredRv;

  public CustomerHealthInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBuildYourPlan, @NonNull TextView tvSelectFamilyMemberUpto,
      @NonNull TextView tvCoveredYears, @NonNull ImageView ivBanner,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvBannerMessage,
      @NonNull EditText etSumAssuredValue, @NonNull RecyclerView selectFamilyMemberRv,
      @NonNull TextView tvAddNewMember, @NonNull Button btnNext,
      @NonNull RecyclerView selectSumAssuredRv) {
    this.rootView = rootView;
    this.tvBuildYourPlan = tvBuildYourPlan;
    this.tvSelectFamilyMemberUpto = tvSelectFamilyMemberUpto;
    this.tvCoveredYears = tvCoveredYears;
    this.ivBanner = ivBanner;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerMessage = tvBannerMessage;
    this.etSumAssuredValue = etSumAssuredValue;
    this.selectFamilyMemberRv = selectFamilyMemberRv;
    this.tvAddNewMember = tvAddNewMember;
    this.btnNext = btnNext;
    this.selectSumAssuredRv = selectSumAssuredRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates customer_health_insurance and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CustomerHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_health_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerHealthInsuranceBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvBuildYourPlan;
      TextView tvBuildYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildYourPlan == null) {
        break missingId;
      }

      id = R.id.tvSelectFamilyMemberUpto;
      TextView tvSelectFamilyMemberUpto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFamilyMemberUpto == null) {
        break missingId;
      }

      id = R.id.tvCoveredYears;
      TextView tvCoveredYears = ViewBindings.findChildViewById(rootView, id);
      if (tvCoveredYears == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerMessage;
      TextView tvBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessage == null) {
        break missingId;
      }

      id = R.id.etSumAssuredValue;
      EditText etSumAssuredValue = ViewBindings.findChildViewById(rootView, id);
      if (etSumAssuredValue == null) {
        break missingId;
      }

      id = R.id.selectFamilyMemberRv;
      RecyclerView selectFamilyMemberRv = ViewBindings.findChildViewById(rootView, id);
      if (selectFamilyMemberRv == null) {
        break missingId;
      }

      id = R.id.tvAddNewMember;
      TextView tvAddNewMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewMember == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.selectSumAssuredRv;
      RecyclerView selectSumAssuredRv = ViewBindings.findChildViewById(rootView, id);
      if (selectSumAssuredRv == null) {
        break missingId;
      }
      return new CustomerHealthInsuranceBinding((ConstraintLayout) rootView, tvBuildYourPlan,
          tvSelectFamilyMemberUpto, tvCoveredYears, ivBanner, tvBannerTitle, tvBannerMessage,
          etSumAssuredValue, selectFamilyMemberRv, tvAddNewMember, btnNext, selectSumAssuredRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
