package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for dialog_search_network_layout.xml: the views its callers read.
 */
public final class SearchFilterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLoaderRv;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final EditText etHospitalName;

  @NonNull
  public final ConstraintLayout fabOnClick;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final TextView lblDistrict;

  @NonNull
  public final TextView lblHospitalName;

  @NonNull
  public final TextView lblState;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvHospitalList;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final TextView tvPolicyName;

  public SearchFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomLoaderRv, @NonNull TextView btnNext,
      @NonNull ProgressBar circularProgressBar, @NonNull EditText etHospitalName,
      @NonNull ConstraintLayout fabOnClick, @NonNull ImageView icClose,
      @NonNull ImageView ivPolicy, @NonNull TextView lblDistrict,
      @NonNull TextView lblHospitalName, @NonNull TextView lblState,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvHospitalList,
      @NonNull Spinner spDistrict, @NonNull Spinner spState, @NonNull TextView tvPolicyName) {
    this.rootView = rootView;
    this.bottomLoaderRv = bottomLoaderRv;
    this.btnNext = btnNext;
    this.circularProgressBar = circularProgressBar;
    this.etHospitalName = etHospitalName;
    this.fabOnClick = fabOnClick;
    this.icClose = icClose;
    this.ivPolicy = ivPolicy;
    this.lblDistrict = lblDistrict;
    this.lblHospitalName = lblHospitalName;
    this.lblState = lblState;
    this.nestedScrollView = nestedScrollView;
    this.rvHospitalList = rvHospitalList;
    this.spDistrict = spDistrict;
    this.spState = spState;
    this.tvPolicyName = tvPolicyName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_search_network_layout and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_loader_rv;
      ConstraintLayout bottomLoaderRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoaderRv == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.etHospitalName;
      EditText etHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (etHospitalName == null) {
        break missingId;
      }

      id = R.id.fabOnClick;
      ConstraintLayout fabOnClick = ViewBindings.findChildViewById(rootView, id);
      if (fabOnClick == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.lblDistrict;
      TextView lblDistrict = ViewBindings.findChildViewById(rootView, id);
      if (lblDistrict == null) {
        break missingId;
      }

      id = R.id.lblHospitalName;
      TextView lblHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (lblHospitalName == null) {
        break missingId;
      }

      id = R.id.lblState;
      TextView lblState = ViewBindings.findChildViewById(rootView, id);
      if (lblState == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvHospitalList;
      RecyclerView rvHospitalList = ViewBindings.findChildViewById(rootView, id);
      if (rvHospitalList == null) {
        break missingId;
      }

      id = R.id.spDistrict;
      Spinner spDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.spState;
      Spinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.tvPolicyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }
      return new SearchFilterBinding((CoordinatorLayout) rootView, bottomLoaderRv, btnNext,
          circularProgressBar, etHospitalName, fabOnClick, icClose, ivPolicy, lblDistrict,
          lblHospitalName, lblState, nestedScrollView, rvHospitalList, spDistrict, spState,
          tvPolicyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
