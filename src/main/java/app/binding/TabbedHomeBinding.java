/*
 * Binds a CoordinatorLayout-rooted home layout with a tab bar. It checks that thirty-eight child
 * views exist and keeps seventeen references, including the root. The inflate overloads end in
 * bind, which looks the children up in a fixed order, wraps the summaryCard and balanceCard
 * includes in their own binding classes, and throws a NullPointerException naming the first
 * missing id. Many public fields have generic names and hold views whose layout ids differ, so the
 * constructor's assignments are the only map from field to view.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class TabbedHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view with layout id topLayout, not the one with id contentLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Built by HealthBillCardBinding.bind from the include found under the id summaryCard.
   */
  @NonNull
  public final HealthBillCardBinding summaryCard;

  /**
   * Built by HealthBannerBinding.bind from the include found under the id balanceCard.
   */
  @NonNull
  public final HealthBannerBinding balanceCard;

  @NonNull
  public final TextView titleText;

  /**
   * linearLayout1 to linearLayout3 hold sliderLayout, sliderWrapper and readLessLayout, in that
   * order.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * textView1 to textView3 hold shareFreeButton, earnButton and getProText; textView4 is
   * supportText and textView5 is offersText.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Holds the view with id plansLayout.
   */
  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView textView4;

  /**
   * Holds the view with id buyDetailsSection.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds tabContainer, the last view bind looks up.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Of thirty-nine parameters, twenty-two are accepted but not stored, among them profileImage,
   * the four guidelines, phoneText and progressBar. Many share a type, so arguments given in the
   * wrong order would still compile and bind the wrong view to a field.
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
    // The contentLayout argument is not used; bind only checked that it exists, and the field
    // takes topLayout instead.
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

  @NonNull
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root's layout_ attributes stay unapplied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates tabbed_home and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the return value is the CoordinatorLayout root
    // rather than parent.
    View root = inflater.inflate(R.layout.tabbed_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedHomeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Lookups run in this order, so the first missing id is the one reported. If profileImage and
    // tabLayout were both absent, the message names profileImage.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // An include is fetched as a plain View and null-checked before HealthBillCardBinding.bind
      // sees it, so a missing include produces this method's message.
      id = R.id.summaryCard;
      View summaryCard_view = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard_view == null) {
        break missingId;
      }
      // The nested binding is built partway through the sequence; if a later lookup fails, it is
      // discarded along with everything found so far.
      HealthBillCardBinding summaryCard = HealthBillCardBinding.bind(summaryCard_view);

      id = R.id.balanceCard;
      View balanceCard_view = ViewBindings.findChildViewById(rootView, id);
      if (balanceCard_view == null) {
        break missingId;
      }
      HealthBannerBinding balanceCard = HealthBannerBinding.bind(balanceCard_view);

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.sliderCard;
      CardView sliderCard = ViewBindings.findChildViewById(rootView, id);
      if (sliderCard == null) {
        break missingId;
      }

      id = R.id.trialCard;
      ConstraintLayout trialCard = ViewBindings.findChildViewById(rootView, id);
      if (trialCard == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      LinearLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.sliderWrapper;
      LinearLayout sliderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sliderWrapper == null) {
        break missingId;
      }

      id = R.id.readLessLayout;
      LinearLayout readLessLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLessLayout == null) {
        break missingId;
      }

      id = R.id.shareFreeButton;
      TextView shareFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (shareFreeButton == null) {
        break missingId;
      }

      id = R.id.earnButton;
      TextView earnButton = ViewBindings.findChildViewById(rootView, id);
      if (earnButton == null) {
        break missingId;
      }

      id = R.id.buySection;
      ConstraintLayout buySection = ViewBindings.findChildViewById(rootView, id);
      if (buySection == null) {
        break missingId;
      }

      id = R.id.getProText;
      TextView getProText = ViewBindings.findChildViewById(rootView, id);
      if (getProText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.subscribeText;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.plansLayout;
      ConstraintLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      // All four guidelines must exist for bind to succeed, though none is stored.
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.supportText;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.callLayout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.buyDetailsSection;
      ConstraintLayout buyDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (buyDetailsSection == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.offersText;
      TextView offersText = ViewBindings.findChildViewById(rootView, id);
      if (offersText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.stepsText;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so a view of another type under this id would
      // throw ClassCastException here.
      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }
      // Arguments follow the constructor order exactly, and the root cast requires a
      // CoordinatorLayout.
      return new TabbedHomeBinding((CoordinatorLayout) rootView, contentLayout, profileImage,
          welcomeText, topLayout, summaryCard, balanceCard, titleText, dateText, sliderCard,
          trialCard, shareLayout, sliderLayout, sliderWrapper, readLessLayout, shareFreeButton,
          earnButton, buySection, getProText, arrowImage, subscribeText, plansLayout,
          leftGuideline, centerGuideline, bottomGuideline, topGuideline, supportText, callLayout,
          phoneText, buyDetailsSection, logoImage, premiumText, offersText, descriptionText,
          stepsText, tabLayout, progressBar, messageText, tabContainer);
    }
    // id is still the one whose lookup returned null; it is turned into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
