package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;

/**
 * View binding for business_loan_card.xml: the views its callers read.
 */
public final class BusinessLoanCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout businessLoanLayout;

  @NonNull
  public final DrawableIndicator nudgeCardIndicator;

  @NonNull
  public final ViewPager nudgeViewPager;

  public BusinessLoanCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout businessLoanLayout, @NonNull DrawableIndicator nudgeCardIndicator,
      @NonNull ViewPager nudgeViewPager) {
    this.rootView = rootView;
    this.businessLoanLayout = businessLoanLayout;
    this.nudgeCardIndicator = nudgeCardIndicator;
    this.nudgeViewPager = nudgeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLoanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates business_loan_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static BusinessLoanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_loan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLoanCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.businessLoanLayout;
      ConstraintLayout businessLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanLayout == null) {
        break missingId;
      }

      id = R.id.nudgeCardIndicator;
      DrawableIndicator nudgeCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nudgeCardIndicator == null) {
        break missingId;
      }

      id = R.id.nudgeViewPager;
      ViewPager nudgeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (nudgeViewPager == null) {
        break missingId;
      }
      return new BusinessLoanCardBinding((ConstraintLayout) rootView, businessLoanLayout,
          nudgeCardIndicator, nudgeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
