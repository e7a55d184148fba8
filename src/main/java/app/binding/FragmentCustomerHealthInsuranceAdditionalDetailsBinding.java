package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_customer_health_insurance_additional_details.xml: the views its callers read.
 */
public final class FragmentCustomerHealthInsuranceAdditionalDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etHouseFlatNo;

  @NonNull
  public final EditText etAreaLocality;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etNomineeName;

  @NonNull
  public final TextView tvNomineeDOB;

  @NonNull
  public final Spinner spNomineeRelation;

  @NonNull
  public final EditText etGuardianName;

  @NonNull
  public final TextView tvGaurdianDOB;

  @NonNull
  public final Spinner spRelationWithNominee;

  @NonNull
  public final LinearLayout llGaurdianDetails;

  @NonNull
  public final EditText etState;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final LinearLayout citySpinnerLl;

  @NonNull
  public final EditText etDistrictCity;

  @NonNull
  public final Button btnNext;

  public FragmentCustomerHealthInsuranceAdditionalDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmailId, @NonNull EditText etHouseFlatNo, @NonNull EditText etAreaLocality, @NonNull EditText etPincode, @NonNull EditText etNomineeName, @NonNull TextView tvNomineeDOB, @NonNull Spinner spNomineeRelation, @NonNull EditText etGuardianName, @NonNull TextView tvGaurdianDOB, @NonNull Spinner spRelationWithNominee, @NonNull LinearLayout llGaurdianDetails, @NonNull EditText etState, @NonNull Spinner spCity, @NonNull LinearLayout citySpinnerLl, @NonNull EditText etDistrictCity, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.etEmailId = etEmailId;
    this.etHouseFlatNo = etHouseFlatNo;
    this.etAreaLocality = etAreaLocality;
    this.etPincode = etPincode;
    this.etNomineeName = etNomineeName;
    this.tvNomineeDOB = tvNomineeDOB;
    this.spNomineeRelation = spNomineeRelation;
    this.etGuardianName = etGuardianName;
    this.tvGaurdianDOB = tvGaurdianDOB;
    this.spRelationWithNominee = spRelationWithNominee;
    this.llGaurdianDetails = llGaurdianDetails;
    this.etState = etState;
    this.spCity = spCity;
    this.citySpinnerLl = citySpinnerLl;
    this.etDistrictCity = etDistrictCity;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerHealthInsuranceAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_customer_health_insurance_additional_details and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentCustomerHealthInsuranceAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_health_insurance_additional_details,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerHealthInsuranceAdditionalDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.etEmailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etHouseFlatNo;
      EditText etHouseFlatNo = ViewBindings.findChildViewById(rootView, id);
      if (etHouseFlatNo == null) {
        break missingId;
      }

      id = R.id.etAreaLocality;
      EditText etAreaLocality = ViewBindings.findChildViewById(rootView, id);
      if (etAreaLocality == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etNomineeName;
      EditText etNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeName == null) {
        break missingId;
      }

      id = R.id.tvNomineeDOB;
      TextView tvNomineeDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeDOB == null) {
        break missingId;
      }

      id = R.id.spNomineeRelation;
      Spinner spNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (spNomineeRelation == null) {
        break missingId;
      }

      id = R.id.etGuardianName;
      EditText etGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianName == null) {
        break missingId;
      }

      id = R.id.tvGaurdianDOB;
      TextView tvGaurdianDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvGaurdianDOB == null) {
        break missingId;
      }

      id = R.id.spRelationWithNominee;
      Spinner spRelationWithNominee = ViewBindings.findChildViewById(rootView, id);
      if (spRelationWithNominee == null) {
        break missingId;
      }

      id = R.id.llGaurdianDetails;
      LinearLayout llGaurdianDetails = ViewBindings.findChildViewById(rootView, id);
      if (llGaurdianDetails == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.spCity;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.citySpinnerLl;
      LinearLayout citySpinnerLl = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerLl == null) {
        break missingId;
      }

      id = R.id.etDistrictCity;
      EditText etDistrictCity = ViewBindings.findChildViewById(rootView, id);
      if (etDistrictCity == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      return new FragmentCustomerHealthInsuranceAdditionalDetailsBinding((ConstraintLayout) rootView, etEmailId, etHouseFlatNo, etAreaLocality, etPincode, etNomineeName, tvNomineeDOB, spNomineeRelation, etGuardianName, tvGaurdianDOB, spRelationWithNominee, llGaurdianDetails, etState, spCity, citySpinnerLl, etDistrictCity, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
