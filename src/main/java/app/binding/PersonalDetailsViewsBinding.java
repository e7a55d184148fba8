package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_personal_details_views.xml: the views its callers read.
 */
public final class PersonalDetailsViewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDownloadPolicyBrochure;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final ImageView ivVendor;

  @NonNull
  public final TextView tvGst;

  @NonNull
  public final TextView tvpolicyFor;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMailID;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvNomineeName;

  @NonNull
  public final TextView tvNomineeRelation;

  @NonNull
  public final TextView tvNomineeDOB;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvGuardianName;

  @NonNull
  public final TextView tvGuardianRelation;

  @NonNull
  public final TextView tvGuardianDOB;

  @NonNull
  public final LinearLayout llGuardianDetails;

  @NonNull
  public final TextView tvSumInsured;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView modifyDetailsTv;

  @NonNull
  public final TextView viewBenefitsTv;

  public PersonalDetailsViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDownloadPolicyBrochure, @NonNull TextView tvVendorName,
      @NonNull ImageView ivVendor, @NonNull TextView tvGst, @NonNull TextView tvpolicyFor,
      @NonNull TextView tvAddress, @NonNull TextView tvMailID, @NonNull TextView tvFeatures,
      @NonNull TextView tvNomineeName, @NonNull TextView tvNomineeRelation,
      @NonNull TextView tvNomineeDOB, @NonNull TextView tvPremium,
      @NonNull TextView tvGuardianName, @NonNull TextView tvGuardianRelation,
      @NonNull TextView tvGuardianDOB, @NonNull LinearLayout llGuardianDetails,
      @NonNull TextView tvSumInsured, @NonNull Button btnNext, @NonNull TextView modifyDetailsTv,
      @NonNull TextView viewBenefitsTv) {
    this.rootView = rootView;
    this.tvDownloadPolicyBrochure = tvDownloadPolicyBrochure;
    this.tvVendorName = tvVendorName;
    this.ivVendor = ivVendor;
    this.tvGst = tvGst;
    this.tvpolicyFor = tvpolicyFor;
    this.tvAddress = tvAddress;
    this.tvMailID = tvMailID;
    this.tvFeatures = tvFeatures;
    this.tvNomineeName = tvNomineeName;
    this.tvNomineeRelation = tvNomineeRelation;
    this.tvNomineeDOB = tvNomineeDOB;
    this.tvPremium = tvPremium;
    this.tvGuardianName = tvGuardianName;
    this.tvGuardianRelation = tvGuardianRelation;
    this.tvGuardianDOB = tvGuardianDOB;
    this.llGuardianDetails = llGuardianDetails;
    this.tvSumInsured = tvSumInsured;
    this.btnNext = btnNext;
    this.modifyDetailsTv = modifyDetailsTv;
    this.viewBenefitsTv = viewBenefitsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDetailsViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_personal_details_views and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static PersonalDetailsViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_details_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDetailsViewsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvDownloadPolicyBrochure;
      TextView tvDownloadPolicyBrochure = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPolicyBrochure == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.ivVendor;
      ImageView ivVendor = ViewBindings.findChildViewById(rootView, id);
      if (ivVendor == null) {
        break missingId;
      }

      id = R.id.tvGst;
      TextView tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
        break missingId;
      }

      id = R.id.tvpolicyFor;
      TextView tvpolicyFor = ViewBindings.findChildViewById(rootView, id);
      if (tvpolicyFor == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMailID;
      TextView tvMailID = ViewBindings.findChildViewById(rootView, id);
      if (tvMailID == null) {
        break missingId;
      }

      id = R.id.tvFeatures;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tvNomineeName;
      TextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      id = R.id.tvNomineeRelation;
      TextView tvNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeRelation == null) {
        break missingId;
      }

      id = R.id.tvNomineeDOB;
      TextView tvNomineeDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeDOB == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvGuardianName;
      TextView tvGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tvGuardianRelation;
      TextView tvGuardianRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianRelation == null) {
        break missingId;
      }

      id = R.id.tvGuardianDOB;
      TextView tvGuardianDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianDOB == null) {
        break missingId;
      }

      id = R.id.llGuardianDetails;
      LinearLayout llGuardianDetails = ViewBindings.findChildViewById(rootView, id);
      if (llGuardianDetails == null) {
        break missingId;
      }

      id = R.id.tvSumInsured;
      TextView tvSumInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsured == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.modifyDetailsTv;
      TextView modifyDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyDetailsTv == null) {
        break missingId;
      }

      id = R.id.viewBenefitsTv;
      TextView viewBenefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefitsTv == null) {
        break missingId;
      }
      return new PersonalDetailsViewsBinding((ConstraintLayout) rootView, tvDownloadPolicyBrochure,
          tvVendorName, ivVendor, tvGst, tvpolicyFor, tvAddress, tvMailID, tvFeatures,
          tvNomineeName, tvNomineeRelation, tvNomineeDOB, tvPremium, tvGuardianName,
          tvGuardianRelation, tvGuardianDOB, llGuardianDetails, tvSumInsured, btnNext,
          modifyDetailsTv, viewBenefitsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
