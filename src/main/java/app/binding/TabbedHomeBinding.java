package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds a home screen with summary and balance cards, slider rows, plan sections and tabs under a
 * CoordinatorLayout root.
 */
public final class TabbedHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * summaryCard and balanceCard are binding objects, so their views are reached through their own
   * fields.
   */
  @NonNull
  public final HealthBillCardBinding summaryCard;

  @NonNull
  public final HealthBannerBinding balanceCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Field names do not match argument names. contentLayout holds topLayout, not the contentLayout
   * argument. linearLayout1 to 3 hold sliderLayout, sliderWrapper and readLessLayout. textView1 to
   * 5 hold shareFreeButton, earnButton, getProText, supportText and offersText. panelLayout holds
   * plansLayout, footerLayout holds buyDetailsSection, and bottomLayout holds tabContainer. Check
   * this mapping before renaming or reordering.
   */
  public TabbedHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView profileImage,
      @NonNull TextView welcomeText, @NonNull ConstraintLayout topLayout,
      @NonNull HealthBillCardBinding summaryCard, @NonNull HealthBannerBinding balanceCard,
      @NonNull TextView titleText, @NonNull TextView dateText,
      @NonNull CardView sliderCard, @NonNull ConstraintLayout trialCard,
      @NonNull ConstraintLayout shareLayout, @NonNull LinearLayout sliderLayout,
      @NonNull LinearLayout sliderWrapper, @NonNull LinearLayout readLessLayout,
      @NonNull TextView shareFreeButton, @NonNull TextView earnButton,
      @NonNull ConstraintLayout buySection, @NonNull TextView getProText,
      @NonNull ImageView arrowImage, @NonNull TextView subscribeText,
      @NonNull ConstraintLayout plansLayout, @NonNull Guideline leftGuideline,
      @NonNull Guideline centerGuideline, @NonNull Guideline bottomGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView supportText,
      @NonNull LinearLayout callLayout, @NonNull TextView phoneText,
      @NonNull ConstraintLayout buyDetailsSection, @NonNull ImageView logoImage,
      @NonNull TextView premiumText, @NonNull TextView offersText,
      @NonNull TextView descriptionText, @NonNull TextView stepsText, @NonNull TabLayout tabLayout,
      @NonNull ImageView progressBar, @NonNull TextView messageText,
      @NonNull ConstraintLayout tabContainer) {
    this.rootView = rootView;
    this.contentLayout = topLayout;
    this.summaryCard = summaryCard;
    this.balanceCard = balanceCard;
    this.titleText = titleText;
    this.linearLayout1 = sliderLayout;
    this.linearLayout2 = sliderWrapper;
    this.linearLayout3 = readLessLayout;
    this.textView1 = shareFreeButton;
    this.textView2 = earnButton;
    this.textView3 = getProText;
    this.panelLayout = plansLayout;
    this.textView4 = supportText;
    this.footerLayout = buyDetailsSection;
    this.textView5 = offersText;
    this.tabLayout = tabLayout;
    this.bottomLayout = tabContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
