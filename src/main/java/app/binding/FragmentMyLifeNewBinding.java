package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.wellevo.tvamapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for fragment_my_life_new.xml: the views its callers read.
 */
public final class FragmentMyLifeNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout myLifeSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout cardConstLayout;

  @NonNull
  public final ConstraintLayout bankBalCardConstLayout;

  @NonNull
  public final ConstraintLayout emiCardConstLayout;

  @NonNull
  public final ConstraintLayout utilityBillCardConstLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ViewPager bankBalCardViewPager;

  @NonNull
  public final LinearLayout sliderDotsBankBalCard;

  @NonNull
  public final RecyclerView cardRv;

  @NonNull
  public final ViewPager privaVioCardViewPagerActive;

  @NonNull
  public final ViewPager privaVioCardViewPagerInActive;

  @NonNull
  public final ViewPager myInsuranceCardViewPager;

  @NonNull
  public final ViewPager LoanCardViewPager;

  @NonNull
  public final ViewPager EMICardViewPager;

  @NonNull
  public final ViewPager utilityBillCardViewPager;

  @NonNull
  public final ViewPager HealthViewPager;

  @NonNull
  public final LinearLayout sliderDotsMyInsuranceCard;

  @NonNull
  public final LinearLayout sliderDotsLoanCard;

  @NonNull
  public final LinearLayout sliderDotsEMICard;

  @NonNull
  public final LinearLayout sliderDotsPrivaVioCard;

  @NonNull
  public final LinearLayout sliderDotsutilityBillCard;

  @NonNull
  public final LinearLayout sliderDotsHealthCard;

  @NonNull
  public final ConstraintLayout healthCardConstLayout;

  @NonNull
  public final ConstraintLayout loanCardConstLayout;

  @NonNull
  public final ConstraintLayout myInsuranceCardConstLayout;

  @NonNull
  public final TextView notAppliedAnySchemes;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final BusinessLoanCardBinding businessLoanInclude;

  @NonNull
  public final LinearLayout recentLayout;

  public FragmentMyLifeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout myLifeSwipeRefreshLayout,
      @NonNull ConstraintLayout cardConstLayout, @NonNull ConstraintLayout bankBalCardConstLayout,
      @NonNull ConstraintLayout emiCardConstLayout,
      @NonNull ConstraintLayout utilityBillCardConstLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ViewPager bankBalCardViewPager,
      @NonNull LinearLayout sliderDotsBankBalCard, @NonNull RecyclerView cardRv,
      @NonNull ViewPager privaVioCardViewPagerActive,
      @NonNull ViewPager privaVioCardViewPagerInActive,
      @NonNull ViewPager myInsuranceCardViewPager, @NonNull ViewPager LoanCardViewPager,
      @NonNull ViewPager EMICardViewPager, @NonNull ViewPager utilityBillCardViewPager,
      @NonNull ViewPager HealthViewPager, @NonNull LinearLayout sliderDotsMyInsuranceCard,
      @NonNull LinearLayout sliderDotsLoanCard, @NonNull LinearLayout sliderDotsEMICard,
      @NonNull LinearLayout sliderDotsPrivaVioCard,
      @NonNull LinearLayout sliderDotsutilityBillCard, @NonNull LinearLayout sliderDotsHealthCard,
      @NonNull ConstraintLayout healthCardConstLayout,
      @NonNull ConstraintLayout loanCardConstLayout,
      @NonNull ConstraintLayout myInsuranceCardConstLayout, @NonNull TextView notAppliedAnySchemes,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull BusinessLoanCardBinding businessLoanInclude, @NonNull LinearLayout recentLayout) {
    this.rootView = rootView;
    this.myLifeSwipeRefreshLayout = myLifeSwipeRefreshLayout;
    this.cardConstLayout = cardConstLayout;
    this.bankBalCardConstLayout = bankBalCardConstLayout;
    this.emiCardConstLayout = emiCardConstLayout;
    this.utilityBillCardConstLayout = utilityBillCardConstLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.bankBalCardViewPager = bankBalCardViewPager;
    this.sliderDotsBankBalCard = sliderDotsBankBalCard;
    this.cardRv = cardRv;
    this.privaVioCardViewPagerActive = privaVioCardViewPagerActive;
    this.privaVioCardViewPagerInActive = privaVioCardViewPagerInActive;
    this.myInsuranceCardViewPager = myInsuranceCardViewPager;
    this.LoanCardViewPager = LoanCardViewPager;
    this.EMICardViewPager = EMICardViewPager;
    this.utilityBillCardViewPager = utilityBillCardViewPager;
    this.HealthViewPager = HealthViewPager;
    this.sliderDotsMyInsuranceCard = sliderDotsMyInsuranceCard;
    this.sliderDotsLoanCard = sliderDotsLoanCard;
    this.sliderDotsEMICard = sliderDotsEMICard;
    this.sliderDotsPrivaVioCard = sliderDotsPrivaVioCard;
    this.sliderDotsutilityBillCard = sliderDotsutilityBillCard;
    this.sliderDotsHealthCard = sliderDotsHealthCard;
    this.healthCardConstLayout = healthCardConstLayout;
    this.loanCardConstLayout = loanCardConstLayout;
    this.myInsuranceCardConstLayout = myInsuranceCardConstLayout;
    this.notAppliedAnySchemes = notAppliedAnySchemes;
    this.nestedScrollView = nestedScrollView;
    this.businessLoanInclude = businessLoanInclude;
    this.recentLayout = recentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLifeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_my_life_new and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentMyLifeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_life_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLifeNewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.myLifeSwipeRefreshLayout;
      SwipeRefreshLayout myLifeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLifeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cardConstLayout;
      ConstraintLayout cardConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardConstLayout == null) {
        break missingId;
      }

      id = R.id.bankBalCardConstLayout;
      ConstraintLayout bankBalCardConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankBalCardConstLayout == null) {
        break missingId;
      }

      id = R.id.emiCardConstLayout;
      ConstraintLayout emiCardConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (emiCardConstLayout == null) {
        break missingId;
      }

      id = R.id.utilityBillCardConstLayout;
      ConstraintLayout utilityBillCardConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (utilityBillCardConstLayout == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.bankBalCardViewPager;
      ViewPager bankBalCardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bankBalCardViewPager == null) {
        break missingId;
      }

      id = R.id.sliderDotsBankBalCard;
      LinearLayout sliderDotsBankBalCard = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsBankBalCard == null) {
        break missingId;
      }

      id = R.id.cardRv;
      RecyclerView cardRv = ViewBindings.findChildViewById(rootView, id);
      if (cardRv == null) {
        break missingId;
      }

      id = R.id.privaVioCardViewPagerActive;
      ViewPager privaVioCardViewPagerActive = ViewBindings.findChildViewById(rootView, id);
      if (privaVioCardViewPagerActive == null) {
        break missingId;
      }

      id = R.id.privaVioCardViewPagerInActive;
      ViewPager privaVioCardViewPagerInActive = ViewBindings.findChildViewById(rootView, id);
      if (privaVioCardViewPagerInActive == null) {
        break missingId;
      }

      id = R.id.myInsuranceCardViewPager;
      ViewPager myInsuranceCardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myInsuranceCardViewPager == null) {
        break missingId;
      }

      id = R.id.LoanCardViewPager;
      ViewPager LoanCardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (LoanCardViewPager == null) {
        break missingId;
      }

      id = R.id.EMICardViewPager;
      ViewPager EMICardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (EMICardViewPager == null) {
        break missingId;
      }

      id = R.id.utilityBillCardViewPager;
      ViewPager utilityBillCardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (utilityBillCardViewPager == null) {
        break missingId;
      }

      id = R.id.HealthViewPager;
      ViewPager HealthViewPager = ViewBindings.findChildViewById(rootView, id);
      if (HealthViewPager == null) {
        break missingId;
      }

      id = R.id.sliderDotsMyInsuranceCard;
      LinearLayout sliderDotsMyInsuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsMyInsuranceCard == null) {
        break missingId;
      }

      id = R.id.sliderDotsLoanCard;
      LinearLayout sliderDotsLoanCard = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsLoanCard == null) {
        break missingId;
      }

      id = R.id.sliderDotsEMICard;
      LinearLayout sliderDotsEMICard = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsEMICard == null) {
        break missingId;
      }

      id = R.id.sliderDotsPrivaVioCard;
      LinearLayout sliderDotsPrivaVioCard = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsPrivaVioCard == null) {
        break missingId;
      }

      id = R.id.sliderDotsutilityBillCard;
      LinearLayout sliderDotsutilityBillCard = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsutilityBillCard == null) {
        break missingId;
      }

      id = R.id.sliderDotsHealthCard;
      LinearLayout sliderDotsHealthCard = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsHealthCard == null) {
        break missingId;
      }

      id = R.id.healthCardConstLayout;
      ConstraintLayout healthCardConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthCardConstLayout == null) {
        break missingId;
      }

      id = R.id.loanCardConstLayout;
      ConstraintLayout loanCardConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanCardConstLayout == null) {
        break missingId;
      }

      id = R.id.myInsuranceCardConstLayout;
      ConstraintLayout myInsuranceCardConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInsuranceCardConstLayout == null) {
        break missingId;
      }

      id = R.id.notAppliedAnySchemes;
      TextView notAppliedAnySchemes = ViewBindings.findChildViewById(rootView, id);
      if (notAppliedAnySchemes == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.businessLoanInclude;
      View businessLoanInclude_view = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanInclude_view == null) {
        break missingId;
      }
      BusinessLoanCardBinding businessLoanInclude = BusinessLoanCardBinding.bind(businessLoanInclude_view);

      id = R.id.recentLayout;
      LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }
      return new FragmentMyLifeNewBinding((ConstraintLayout) rootView, myLifeSwipeRefreshLayout,
          cardConstLayout, bankBalCardConstLayout, emiCardConstLayout, utilityBillCardConstLayout,
          shimmerViewContainer, bankBalCardViewPager, sliderDotsBankBalCard, cardRv,
          privaVioCardViewPagerActive, privaVioCardViewPagerInActive, myInsuranceCardViewPager,
          LoanCardViewPager, EMICardViewPager, utilityBillCardViewPager, HealthViewPager,
          sliderDotsMyInsuranceCard, sliderDotsLoanCard, sliderDotsEMICard, sliderDotsPrivaVioCard,
          sliderDotsutilityBillCard, sliderDotsHealthCard, healthCardConstLayout,
          loanCardConstLayout, myInsuranceCardConstLayout, notAppliedAnySchemes, nestedScrollView,
          businessLoanInclude, recentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
